// Stand-in for Analytics' AnalyticsConnector.
package analytics;
import connector.EventListener;
import java.util.*;
public class AnalyticsService {
    public Map<EventListener, ListenerHandle> listeners = new HashMap<>();
    public ListenerHandle registerListener(EventListener listener) { return listeners.computeIfAbsent(listener, k -> new ListenerHandle()); }
}
