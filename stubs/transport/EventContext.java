// Stand-in for datatransport's TransportContext.
package transport;
import events.Priority;
public class EventContext {
    public String backendName;
    public Priority priority;
    public byte[] extras;
    public EventContext(String name, Priority priority, byte[] extras) { backendName = name; this.priority = priority; this.extras = extras; }
    public static contexts.ContextBuilder builder() { return new contexts.ContextBuilder(); }
}
