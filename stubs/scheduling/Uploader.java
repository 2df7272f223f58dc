// Stand-in for datatransport's Uploader.
package scheduling;
import persistence.EventStore;
public class Uploader {
    public EventStore eventStore, clientHealthMetricsStore;
    public Uploader(EventStore events, EventStore health) { eventStore = events; clientHealthMetricsStore = health; }
}
