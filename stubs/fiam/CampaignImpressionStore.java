// Stand-in for FIAM's ImpressionStorageClient.
package fiam;
public class CampaignImpressionStore {
    public ProtoStorage storage;
    public serving.CampaignImpressionList cachedImpressions;
    public CampaignImpressionStore(ProtoStorage storage) { this.storage = storage; }
}
