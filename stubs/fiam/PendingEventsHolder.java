// Stand-in for FIAM's analytics listener state.
package fiam;
import analytics.ListenerHandle;
import java.util.*;
public class PendingEventsHolder {
    public static final ListenerHandle UNAVAILABLE = new ListenerHandle();
    public ListenerHandle handle;
    public Set<String> pendingEvents = new HashSet<>();
}
