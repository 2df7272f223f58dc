// Stand-in for FIAM's AnalyticsEventsManager.
package fiam;
import java.util.*;
public class AnalyticsEventsManager {
    PendingEventsHolder holder;
    public AnalyticsEventsManager(PendingEventsHolder holder) { this.holder = holder; }
    public void updateContextualTriggers(serving.FetchResponse response) {
        Set<String> names = new HashSet<>();
        response.messages.forEach(m -> names.add(m.triggerEvent));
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
