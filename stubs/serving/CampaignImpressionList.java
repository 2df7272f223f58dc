// Stand-in for FIAM's CampaignImpressionList proto.
package serving;
import com.google.protobuf.*;
public class CampaignImpressionList extends LiteMessage {
    static final CampaignImpressionList D = new CampaignImpressionList();
    public C_2<CampaignImpression> impressions = new C_2<>();
    public static w_2 newBuilder() { return new w_2(D, D); }
    public static w_2 newBuilder(CampaignImpressionList message) { return new w_2(D, message); }
    public static void addImpression(CampaignImpressionList message, CampaignImpression value) { message.impressions.add(value); }
    public C_2<CampaignImpression> getImpressions() { return impressions; }
}
