// Stand-in for FIAM's MetricsLoggerClient.
package fiam;
import java.util.*;
import java.util.concurrent.Executor;
public class MetricsLogger {
    public installations.InstallationsClient installationsClient;
    public Executor executor;
    public DeveloperListeners developerListeners = new DeveloperListeners();
    public List<String> engagements = new Vector<>(), events = new Vector<>();
    public MetricsLogger(installations.InstallationsClient c, Executor e) { installationsClient = c; executor = e; }
    public void logEvent(model.FiamMessage m, String name, boolean interaction) {
        events.add(name + " " + m.campaignMetadata.campaignId);
    }
}
