// Stand-in for datatransport's Function.
package persistence;
public interface StoreFunction { Object apply(Object value); }
