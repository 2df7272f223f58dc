// Stand-in for FIAM's DataCollectionHelper.
package fiam;
public class DataCollectionHelper {
    boolean enabled;
    public DataCollectionHelper(boolean e) { enabled = e; }
    public boolean isAutomaticDataCollectionEnabled() { return enabled; }
}
