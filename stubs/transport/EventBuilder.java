// Stand-in for datatransport's event builder.
package transport;
public class EventBuilder {
    TransportEvent event;
    EventBuilder(TransportEvent e) { event = e; }
    public void addMetadata(String name, String value) { event.metadata.put(name, value); }
    public TransportEvent build() { return new TransportEvent(event.payload, event.metadata); }
}
