// Stand-in for FIAM's stream lambdas.
package fiam;
import android.text.TextUtils;
public class StreamCallback implements callbacks.ConsumerCallback, functions.Function {
    int mode;
    public StreamCallback(int mode) { this.mode = mode; }
    public Object apply(Object v) {
        InstallationIdResult r = (InstallationIdResult) v;
        return !TextUtils.isEmpty(r.installationId) && !TextUtils.isEmpty(r.installationToken.token);
    }
    public void accept(Object v) {
        serving.InAppLogger.info(mode == 5 ? "Successfully fetched " + ((serving.FetchResponse) v).messages.size()
                + " messages from backend" : "Service fetch error: " + ((Throwable) v).getMessage());
    }
}
