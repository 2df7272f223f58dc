// Stand-in for FIAM's Logging.
package serving;
import android.util.Log;
public class InAppLogger {
    public static rpc.RpcMethod fetchEligibleCampaignsMethod;
    public static void debug(String message) { Log.d("FIAM.Headless", message); }
    public static void info(String message) { Log.i("FIAM.Headless", message); }
}
