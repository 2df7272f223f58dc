// Stand-in for FIAM's DataCollectionHelper.
package fiam;
public class DataCollectionHelper {
    boolean enabled;
    public DataCollectionHelper(boolean enabled) { this.enabled = enabled; }
    public boolean isAutomaticDataCollectionEnabled() { return enabled; }
}
