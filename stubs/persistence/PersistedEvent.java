// Stand-in for datatransport's PersistedEvent.
package persistence;
import transport.*;
public class PersistedEvent {
    public long id;
    public EventContext context;
    public TransportEvent event;
    public PersistedEvent(long i, EventContext c, TransportEvent e) { id = i; context = c; event = e; }
}
