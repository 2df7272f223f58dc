// Stand-in for datatransport's EventInternal.
package transport;
import java.util.*;
public class TransportEvent {
    public String payload;
    public Map<String, String> metadata;
    public TransportEvent(String p, Map<String, String> m) { payload = p; metadata = new HashMap<>(m); }
    public EventBuilder toBuilder() { return new EventBuilder(new TransportEvent(payload, metadata)); }
}
