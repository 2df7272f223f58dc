// Stand-in for FIAM's CampaignMetadata.
package model;
public class CampaignMetadata implements java.io.Serializable {
    public String campaignId, campaignName;
    public boolean isTestMessage;
    public CampaignMetadata(String id, String name, boolean test) { campaignId = id; campaignName = name; isTestMessage = test; }
}
