// Stand-in for FIAM's CampaignImpression proto.
package serving;
public class CampaignImpression extends com.google.protobuf.LiteMessage {
    public String campaignId;
    public CampaignImpression(String id) { campaignId = id; }
    public String getCampaignId() { return campaignId; }
}
