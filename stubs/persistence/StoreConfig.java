// Stand-in for datatransport's EventStoreConfig.
package persistence;
public class StoreConfig { public int maxBatchSize; public StoreConfig(int max) { maxBatchSize = max; } }
