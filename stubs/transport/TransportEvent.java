// Stand-in for datatransport's EventInternal.
package transport;
import java.util.*;
public class TransportEvent {
    public String payload;
    public Map<String, String> metadata;
    public TransportEvent(String payload, Map<String, String> metadata) { this.payload = payload; this.metadata = new HashMap<>(metadata); }
    public EventBuilder toBuilder() { return new EventBuilder(new TransportEvent(payload, metadata)); }
}
