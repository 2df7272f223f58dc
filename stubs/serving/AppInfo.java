// Stand-in for FIAM's ClientAppInfo proto.
package serving;
import com.google.protobuf.*;
public class AppInfo extends LiteMessage {
    static final AppInfo D = new AppInfo();
    public String gmpAppId, appInstanceId, appInstanceIdToken;
    public static w_2 newBuilder() { return new w_2(D, D); }
    public static void setGmpAppId(AppInfo m, String v) { m.gmpAppId = v; }
    public static void setAppInstanceId(AppInfo m, String v) { m.appInstanceId = v; }
    public static void setAppInstanceIdToken(AppInfo m, String v) { m.appInstanceIdToken = v; }
}
