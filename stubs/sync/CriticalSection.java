// Stand-in for datatransport's CriticalSection.
package sync;
public interface CriticalSection { Object execute(); }
