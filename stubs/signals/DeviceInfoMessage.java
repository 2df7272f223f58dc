// Stand-in for FIAM's ClientSignals proto.
package signals;
import com.google.protobuf.*;
public class DeviceInfoMessage extends LiteMessage {
    static final DeviceInfoMessage D = new DeviceInfoMessage();
    public String platformVersion, languageCode, timeZone, appVersion;
    public static w_2 newBuilder() { return new w_2(D, D); }
    public static void setPlatformVersion(DeviceInfoMessage message, String value) { message.platformVersion = value; }
    public static void setLanguageCode(DeviceInfoMessage message, String value) { message.languageCode = value; }
    public static void setTimeZone(DeviceInfoMessage message, String value) { message.timeZone = value; }
    public static void setAppVersion(DeviceInfoMessage message, String value) { message.appVersion = value; }
}
