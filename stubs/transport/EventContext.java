// Stand-in for datatransport's TransportContext.
package transport;
import events.Priority;
public class EventContext {
    public String backendName;
    public Priority priority;
    public byte[] extras;
    public EventContext(String name, Priority p, byte[] e) { backendName = name; priority = p; extras = e; }
    public static contexts.ContextBuilder builder() { return new contexts.ContextBuilder(); }
}
