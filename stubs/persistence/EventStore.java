// Stand-in for datatransport's SQLiteEventStore.
package persistence;
import android.database.Cursor;
import android.database.sqlite.*;
import java.util.*;
import transport.*;
public class EventStore extends SQLiteOpenHelper {
    public StoreConfig config;
    public EventStore(android.content.Context context, StoreConfig config) {
        super(context, "events.db", null, 1);
        this.config = config;
    }
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE events(_id INTEGER PRIMARY KEY, backend_name, priority INTEGER, payload)");
        db.execSQL("CREATE TABLE event_metadata(event_id, name, value)");
        db.execSQL("CREATE TABLE log_event_dropped(log_source, reason INTEGER, events_dropped_count, PRIMARY KEY(log_source, reason))");
    }
    public void onUpgrade(SQLiteDatabase db, int from, int to) {}
    public SQLiteDatabase getDatabase() { return getWritableDatabase(); }
    public ArrayList<PersistedEvent> loadEvents(SQLiteDatabase db, EventContext context, int limit) {
        ArrayList<PersistedEvent> list = new ArrayList<>();
        try (Cursor k = db.query("events", new String[]{"_id", "payload"}, "backend_name = ? AND priority = ?",
                new String[]{context.backendName, "" + context.priority.ordinal()}, null, null, "_id", "" + limit)) {
            while (k.moveToNext()) {
                // Metadata is always empty here, unlike datatransport's SQLiteEventStore, which
                // attaches each event's stored metadata rows.
                list.add(new PersistedEvent(k.getLong(0), context, new TransportEvent(k.getString(1), Map.of())));
            }
        }
        return list;
    }
    public static String toIdList(Iterable<?> ids) {
        StringJoiner s = new StringJoiner(",", "(", ")");
        ids.forEach(id -> s.add("" + id));
        return s.toString();
    }
    public void recordLogEventDropped(long count, metrics.DropReason reason, String logSource) {
        Object[] key = {logSource, reason.ordinal()};
        SQLiteDatabase db = getDatabase();
        db.execSQL("INSERT OR IGNORE INTO log_event_dropped VALUES(?, ?, 0)", key);
        db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + " + count
                + " WHERE log_source = ? AND reason = ?", key);
    }
}
