// Stand-in for FIAM's Logging.
package serving;
import android.util.Log;
public class InAppLogger {
    public static rpc.RpcMethod fetchEligibleCampaignsMethod;
    public static void debug(String m) { Log.d("FIAM.Headless", m); }
    public static void info(String m) { Log.i("FIAM.Headless", m); }
}
