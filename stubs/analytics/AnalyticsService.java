// Stand-in for Analytics' AnalyticsConnector.
package analytics;
import connector.EventListener;
import java.util.*;
public class AnalyticsService {
    public Map<EventListener, ListenerHandle> listeners = new HashMap<>();
    public ListenerHandle registerListener(EventListener l) { return listeners.computeIfAbsent(l, k -> new ListenerHandle()); }
}
