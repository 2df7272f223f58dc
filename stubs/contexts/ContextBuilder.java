// Stand-in for datatransport's context builder.
package contexts;
public class ContextBuilder {
    String backendName;
    public events.Priority priority;
    public byte[] extras;
    public void setBackendName(String name) { backendName = name; }
    public transport.EventContext build() { return new transport.EventContext(backendName, priority, extras); }
}
