// Stand-in for FIAM's ClientSignals proto.
package signals;
import com.google.protobuf.*;
public class DeviceInfoMessage extends LiteMessage {
    static final DeviceInfoMessage D = new DeviceInfoMessage();
    public String platformVersion, languageCode, timeZone, appVersion;
    public static w_2 newBuilder() { return new w_2(D, D); }
    public static void setPlatformVersion(DeviceInfoMessage m, String v) { m.platformVersion = v; }
    public static void setLanguageCode(DeviceInfoMessage m, String v) { m.languageCode = v; }
    public static void setTimeZone(DeviceInfoMessage m, String v) { m.timeZone = v; }
    public static void setAppVersion(DeviceInfoMessage m, String v) { m.appVersion = v; }
}
