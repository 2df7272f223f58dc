// Stand-in for FIAM's FetchRequest proto.
package serving;
import com.google.protobuf.*;
import signals.DeviceInfoMessage;
public class FetchRequest extends LiteMessage {
    static final FetchRequest D = new FetchRequest();
    public String projectNumber;
    public C_2<CampaignImpression> alreadySeenCampaigns = new C_2<>();
    public DeviceInfoMessage clientSignals;
    public AppInfo requestingClientApp;
    public static w_2 newBuilder() { return new w_2(D, D); }
    public static FetchRequest getDefaultInstance() { return D; }
    public static void setProjectNumber(FetchRequest m, String v) { m.projectNumber = v; }
    public static void addAllAlreadySeenCampaigns(FetchRequest m, C_2<CampaignImpression> v) { m.alreadySeenCampaigns.addAll(v); }
    public static void setClientSignals(FetchRequest m, DeviceInfoMessage v) { m.clientSignals = v; }
    public static void setRequestingClientApp(FetchRequest m, AppInfo v) { m.requestingClientApp = v; }
}
