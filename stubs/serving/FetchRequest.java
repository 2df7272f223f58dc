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
    public static void setProjectNumber(FetchRequest message, String value) { message.projectNumber = value; }
    public static void addAllAlreadySeenCampaigns(FetchRequest message, C_2<CampaignImpression> value) { message.alreadySeenCampaigns.addAll(value); }
    public static void setClientSignals(FetchRequest message, DeviceInfoMessage value) { message.clientSignals = value; }
    public static void setRequestingClientApp(FetchRequest message, AppInfo value) { message.requestingClientApp = value; }
}
