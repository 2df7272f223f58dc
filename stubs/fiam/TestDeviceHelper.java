// Stand-in for FIAM's TestDeviceHelper.
package fiam;
public class TestDeviceHelper {
    public boolean isTestDevice;
    public void processCampaignFetch(serving.FetchResponse response) { isTestDevice |= response.messages.stream().anyMatch(m -> m.campaignMetadata.isTestMessage); }
}
