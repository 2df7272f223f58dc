// Stand-in for FIAM's InAppMessage.
package model;
public class FiamMessage implements java.io.Serializable {
    public CampaignMetadata campaignMetadata;
    public String triggerEvent;
    public FiamMessage(CampaignMetadata metadata, String trigger) { campaignMetadata = metadata; triggerEvent = trigger; }
}
