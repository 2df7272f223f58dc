// Stand-in for FIAM's MetricsLoggerClient.
package fiam;
import java.util.*;
import java.util.concurrent.Executor;
public class MetricsLogger {
    public installations.InstallationsClient installationsClient;
    public Executor executor;
    public DeveloperListeners developerListeners = new DeveloperListeners();
    public List<String> engagements = new Vector<>(), events = new Vector<>();
    public MetricsLogger(installations.InstallationsClient client, Executor executor) { installationsClient = client; this.executor = executor; }
    public void logEvent(model.FiamMessage message, String name, boolean interaction) {
        events.add(name + " " + message.campaignMetadata.campaignId);
    }
}
