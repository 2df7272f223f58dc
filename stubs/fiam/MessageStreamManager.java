// Stand-in for FIAM's StreamManager.
package fiam;
public class MessageStreamManager {
    public DataCollectionHelper dataCollectionHelper;
    public AnalyticsEventsManager analyticsEventsManager;
    public TestDeviceHelper testDeviceHelper;
    public ApiClient apiClient;
    public CampaignCache campaignCache;
    public MessageStreamManager(DataCollectionHelper collection, AnalyticsEventsManager analytics, TestDeviceHelper testDevice, ApiClient client, CampaignCache cache) {
        dataCollectionHelper = collection;
        analyticsEventsManager = analytics;
        testDeviceHelper = testDevice;
        apiClient = client;
        campaignCache = cache;
    }
}
