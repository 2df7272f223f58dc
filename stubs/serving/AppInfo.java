// Stand-in for FIAM's ClientAppInfo proto.
package serving;
import com.google.protobuf.*;
public class AppInfo extends LiteMessage {
    static final AppInfo D = new AppInfo();
    public String gmpAppId, appInstanceId, appInstanceIdToken;
    public static w_2 newBuilder() { return new w_2(D, D); }
    public static void setGmpAppId(AppInfo message, String value) { message.gmpAppId = value; }
    public static void setAppInstanceId(AppInfo message, String value) { message.appInstanceId = value; }
    public static void setAppInstanceIdToken(AppInfo message, String value) { message.appInstanceIdToken = value; }
}
