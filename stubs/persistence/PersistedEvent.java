// Stand-in for datatransport's PersistedEvent.
package persistence;
import transport.*;
public class PersistedEvent {
    public long id;
    public EventContext context;
    public TransportEvent event;
    public PersistedEvent(long id, EventContext context, TransportEvent event) { this.id = id; this.context = context; this.event = event; }
}
