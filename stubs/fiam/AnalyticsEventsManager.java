// Stand-in for FIAM's AnalyticsEventsManager.
package fiam;
import java.util.*;
public class AnalyticsEventsManager {
    PendingEventsHolder holder;
    public AnalyticsEventsManager(PendingEventsHolder h) { holder = h; }
    public void updateContextualTriggers(serving.FetchResponse r) {
        Set<String> names = new HashSet<>();
        r.messages.forEach(m -> names.add(m.triggerEvent));
        names.remove(null);
        synchronized (holder) {
            if (holder.handle != null && holder.handle != PendingEventsHolder.UNAVAILABLE) {
                holder.handle.registerEventNames(names);
            } else {
                holder.pendingEvents.addAll(names);
            }
        }
    }
}
