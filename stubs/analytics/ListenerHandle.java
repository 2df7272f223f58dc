// Stand-in for Analytics' ConnectorHandle.
package analytics;
import java.util.*;
public class ListenerHandle {
    public Set<String> eventNames = new HashSet<>();
    public void registerEventNames(Set<String> names) { eventNames.addAll(names); }
}
