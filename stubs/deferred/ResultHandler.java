// Stand-in for Firebase's DeferredHandler.
package deferred;
public interface ResultHandler { void onResultReady(ResultProvider provider); }
