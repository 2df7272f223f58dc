// Stand-in for FIAM's StreamManager.
package fiam;
public class MessageStreamManager {
    public DataCollectionHelper dataCollectionHelper;
    public AnalyticsEventsManager analyticsEventsManager;
    public TestDeviceHelper testDeviceHelper;
    public ApiClient apiClient;
    public CampaignCache campaignCache;
    public MessageStreamManager(DataCollectionHelper d, AnalyticsEventsManager a, TestDeviceHelper t, ApiClient c, CampaignCache cache) {
        dataCollectionHelper = d;
        analyticsEventsManager = a;
        testDeviceHelper = t;
        apiClient = c;
        campaignCache = cache;
    }
}
