// Stand-in for Firebase's Provider.
package deferred;
public interface ResultProvider { Object get(); }
