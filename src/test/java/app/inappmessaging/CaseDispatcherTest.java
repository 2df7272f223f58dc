/*
 * Runs single cases of CaseDispatcher under Robolectric against real collaborators and checks the
 * state each leaves: impression storage, campaign fetch and caching, rate limits, message display,
 * click and dismiss logging, the event database, analytics listener wiring, player event
 * forwarding and track info lists. A case is chosen by the number passed first, and one number
 * recurs with different targets and interface methods, such as 0 for display, analytics, player
 * and banner cases. Helpers at the end build a MessageStreamManager over an in-process service and
 * read back stored impressions and query counts.
 */
package app.inappmessaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.startapp.sdk.ads.banner.bannerstandard.BannerStandard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CaseDispatcherTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Case 19 appends an impression and case 20 drops campaigns by id, each through a Completable
     * that must be awaited.
     */
    @Test
    public void impressionsAreStoredThenClearedByCampaign() throws Exception {
        fiam.CampaignImpressionStore store = new fiam.CampaignImpressionStore(new fiam.ProtoStorage(context, "impressions"));
        serving.CampaignImpressionList seen = impressions("c1");
        // Applying case 19 only builds the Completable: the next two asserts show the passed list
        // still has one entry and nothing is cached yet.
        Object added = new CaseDispatcher(19, store, new serving.CampaignImpression("c2")).apply(seen);
        assertEquals(1, seen.impressions.size());
        assertNull(store.cachedImpressions);
        ((io.reactivex.Completable) added).blockingAwait();
        // Once awaited, cache and file hold c1 then c2, so the new impression goes after the
        // existing ones.
        assertEquals(Arrays.asList("c1", "c2"), ids(store.cachedImpressions));
        assertEquals(Arrays.asList("c1", "c2"), ids(stored()));

        ((io.reactivex.Completable) new CaseDispatcher(20, store, new HashSet<>(List.of("c1"))).apply(store.cachedImpressions)).blockingAwait();
        // Case 20 above, given the set {c1}, left only c2 both in memory and on disk.
        assertEquals(List.of("c2"), ids(store.cachedImpressions));
        assertEquals(List.of("c2"), ids(stored()));
    }

    /**
     * The fetch case follows the data-collection flag, the installation id and whether the app
     * instance still exists.
     */
    @Test
    public void campaignFetchFollowsDataCollectionAndInstallation() {
        fiam.PendingEventsHolder holder = new fiam.PendingEventsHolder();
        // With collection off the result is a response whose cache expiration is 1.
        fiam.MessageStreamManager off = manager(false, holder, 3600_000L);
        assertEquals(1L, fetch(off, "id").getCacheExpiration());

        fiam.MessageStreamManager on = manager(true, holder, 3600_000L);
        // Enabled, with impression c1 passed in by fetch(), the response carries c2 and c3; the
        // same object lands in the cache, the triggers of those two messages reach the shared
        // holder and the device is flagged as a test device.
        serving.FetchResponse response = fetch(on, "id");
        assertEquals(List.of("c2", "c3"), campaignIds(response));
        assertSame(response, on.campaignCache.cachedResponse);
        assertEquals(Set.of("open", "test"), holder.pendingEvents);
        assertTrue(on.testDeviceHelper.isTestDevice);

        // An empty installation id also gives expiration 1.
        assertEquals(1L, fetch(manager(true, new fiam.PendingEventsHolder(), 3600_000L), "").getCacheExpiration());
        fiam.MessageStreamManager deleted = manager(true, new fiam.PendingEventsHolder(), 3600_000L);
        // After delete() the fetch completes empty, so blockingGet returns null.
        deleted.apiClient.firebaseApp.delete();
        assertNull(fetch(deleted, "id"));
    }

    /**
     * Expirations outside one minute to three days are replaced by one day; each assert allows 5 s
     * for the time the call takes.
     */
    @Test
    public void serviceCallKeepsOnlyAnExpirationWithinOneMinuteToThreeDays() {
        long now = System.currentTimeMillis();
        // One hour lies inside the range and is kept as now plus one hour.
        assertEquals(now + 3600_000L, call(3600_000L).getCacheExpiration(), 5000);
        // One second is below a minute and, on the next line, four days exceed three, so both
        // become now plus one day rather than the nearer bound.
        assertEquals(now + TimeUnit.DAYS.toMillis(1), call(1000L).getCacheExpiration(), 5000);
        assertEquals(now + TimeUnit.DAYS.toMillis(1), call(TimeUnit.DAYS.toMillis(4)).getCacheExpiration(), 5000);
    }

    @Test
    public void rateLimitCountsUpAndIsCached() {
        fiam.RateLimitState state = new fiam.RateLimitState();
        fiam.LimitCounter counter = new fiam.LimitCounter();
        counter.value = 4;
        state.limits.put("APP_FOREGROUND_ONE_PER_DAY_LIMITER_KEY", counter);
        // Case 25 returns a state whose counter under the app-foreground key is 5, one above the 4
        // it was given.
        fiam.RateLimitState next = (fiam.RateLimitState) new CaseDispatcher(25, state, new model.RateLimitSpec()).apply(counter);
        assertEquals(5, next.limits.get("APP_FOREGROUND_ONE_PER_DAY_LIMITER_KEY").value);
        // The original state still reads 4, so the increment is made on a copy.
        assertEquals(4, state.limits.get("APP_FOREGROUND_ONE_PER_DAY_LIMITER_KEY").value);

        fiam.RateLimiterClient client = new fiam.RateLimiterClient();
        // Case 26 makes that new state the client's cached limits, read back as the same object.
        new CaseDispatcher(26, client, next).run();
        assertSame(next, client.cachedRateLimits.blockingGet());
    }

    @Test
    public void campaignResponseIsCached() {
        fiam.CampaignCache cache = new fiam.CampaignCache();
        serving.FetchResponse response = new serving.FetchResponse();
        // Case 16 caches the response object itself, as assertSame shows.
        new CaseDispatcher(16, cache, response).run();
        assertSame(response, cache.cachedResponse);
    }

    @Test
    public void messageIsShownOnceWhileActive() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        display.InAppDisplay display = new display.InAppDisplay(new Object());
        model.FiamMessage first = message("c1", "Welcome", false, null);
        new CaseDispatcher(0, display, activity).displayMessage(first, null);
        // A second message while the first is active is dropped: activeMessage stays the first and
        // only one dialog has been shown.
        new CaseDispatcher(0, display, activity).displayMessage(message("c2", "Later", false, null), null);
        assertSame(first, display.activeMessage);
        assertEquals(1, ShadowAlertDialog.getShownDialogs().size());
        assertTrue(ShadowAlertDialog.getShownDialogs().get(0).isShowing());
    }

    @Test
    public void clicksAndDismissesAreLoggedUnlessTestMessage() {
        // Runnable::run runs work on the calling thread, so every log entry exists as soon as
        // run() returns.
        fiam.MetricsLogger logger = new fiam.MetricsLogger(new installations.InstallationsClient(), Runnable::run);
        String[] id = new String[1];
        // The array lets the lambda store the id, since a local can't be reassigned from inside
        // it.
        logger.installationsClient.getId().addOnSuccessListener(Runnable::run, result -> id[0] = result);
        model.FiamMessage message = message("c1", "Sale", false, null);
        new CaseDispatcher(17, new fiam.DisplayCallbacksHandler(logger, message), new actions.MessageAction("https://sale")).run();
        new CaseDispatcher(18, new fiam.DisplayCallbacksHandler(logger, message), actions.DismissType.CLICK).run();
        // Each engagement is the installation id, the campaign id and then the action URL or
        // dismiss type, separated by spaces; each event is the event name and the campaign id.
        assertEquals(List.of(id[0] + " c1 https://sale", id[0] + " c1 CLICK"), logger.engagements);
        assertEquals(List.of("fiam_action c1", "fiam_dismiss c1"), logger.events);

        // A message flagged as a test logs nothing, so both lists stay at two.
        model.FiamMessage test = message("t1", "Test", true, null);
        new CaseDispatcher(17, new fiam.DisplayCallbacksHandler(logger, test), new actions.MessageAction("https://t")).run();
        new CaseDispatcher(18, new fiam.DisplayCallbacksHandler(logger, test), actions.DismissType.AUTO).run();
        assertEquals(2, logger.engagements.size());
        assertEquals(2, logger.events.size());

        // With a developer click listener registered, the click case for the test message throws
        // IllegalStateException; the dismiss case does the same once a dismiss listener is added.
        logger.developerListeners.clickListeners.put("listener", "listener");
        assertThrows(IllegalStateException.class,
                () -> new CaseDispatcher(17, new fiam.DisplayCallbacksHandler(logger, test), new actions.MessageAction("x")).run());
        logger.developerListeners.dismissListeners.put("listener", "listener");
        assertThrows(IllegalStateException.class,
                () -> new CaseDispatcher(18, new fiam.DisplayCallbacksHandler(logger, test), actions.DismissType.AUTO).run());
    }

    @Test
    public void eventStoreLoadsBatchesDeletesAndCountsDrops() {
        persistence.EventStore store = new persistence.EventStore(context, new persistence.StoreConfig(3));
        SQLiteDatabase db = store.getDatabase();
        // Backend b holds events 1 to 4 and another backend holds event 5; only event 2 has a
        // metadata row.
        db.execSQL("INSERT INTO events VALUES (1, 'b', 0, 'p1'), (2, 'b', 2, 'p2'), (3, 'b', 1, 'p3'), (4, 'b', 0, 'p4'),"
                + " (5, 'other', 0, 'p5')");
        db.execSQL("INSERT INTO event_metadata VALUES (2, 'k', 'v')");
        transport.EventContext context = new transport.EventContext("b", events.Priority.DEFAULT, null);
        List<?> batch = (List<?>) new CaseDispatcher(22, store, context).apply(db);
        List<Long> loaded = new ArrayList<>();
        for (Object event : batch) {
            loaded.add(((persistence.PersistedEvent) event).id);
        }
        // Case 22 under DEFAULT priority returns 1, 4 and 3 in that order, leaving out event 2 and
        // the other backend's event 5.
        assertEquals(List.of(1L, 4L, 3L), loaded);
        batch = (List<?>) new CaseDispatcher(22, store, new transport.EventContext("b", events.Priority.HIGHEST, null)).apply(db);
        // Under HIGHEST the first event returned carries event 2's metadata, k mapped to v.
        assertEquals("v", ((persistence.PersistedEvent) batch.get(0)).event.metadata.get("k"));

        scheduling.Uploader uploader = new scheduling.Uploader(store, store);
        // Case 27 deletes events 1 and 4 and the empty list deletes nothing, so three of the five
        // rows remain.
        new CaseDispatcher(27, uploader, List.of(1L, 4L)).execute();
        new CaseDispatcher(27, uploader, List.of()).execute();
        assertEquals(3, count(db, "SELECT COUNT(*) FROM events"));
        HashMap<String, Integer> dropped = new HashMap<>();
        dropped.put("source", 2);
        // Case 28 adds drop counts per log source: adding 2 twice stores 4, so counts accumulate
        // rather than overwrite.
        new CaseDispatcher(28, uploader, dropped).execute();
        new CaseDispatcher(28, uploader, dropped).execute();
        assertEquals(4, count(db, "SELECT events_dropped_count FROM log_event_dropped WHERE log_source = 'source'"));
    }

    @Test
    public void analyticsConnectorRegistersListenerAndFlushesPendingNames() {
        List<String> reached = new ArrayList<>();
        deferred.ResultProvider provider = analytics.AnalyticsService::new;
        // Case 0 hands the provider to both handlers, first then second.
        new CaseDispatcher(0, (deferred.ResultHandler) p -> reached.add("first"), (deferred.ResultHandler) p -> reached.add("second"))
                .onResultReady(provider);
        assertEquals(List.of("first", "second"), reached);

        analytics.AnalyticsService service = new analytics.AnalyticsService();
        fiam.PendingEventsHolder holder = new fiam.PendingEventsHolder();
        holder.pendingEvents.add("open");
        connector.EventListener listener = new connector.EventListener() { };
        // Case 1 registers the listener with the service, keeps the returned handle in the holder,
        // moves the pending name open into it and empties the holder's set.
        new CaseDispatcher(1, holder, listener).onResultReady(() -> service);
        assertSame(service.listeners.get(listener), holder.handle);
        assertEquals(Set.of("open"), holder.handle.eventNames);
        assertTrue(holder.pendingEvents.isEmpty());

        fiam.PendingEventsHolder unavailable = new fiam.PendingEventsHolder();
        // A holder already set to UNAVAILABLE is left as it is: no new handle and the pending name
        // kept.
        unavailable.handle = fiam.PendingEventsHolder.UNAVAILABLE;
        unavailable.pendingEvents.add("open");
        new CaseDispatcher(1, unavailable, listener).onResultReady(() -> service);
        assertSame(fiam.PendingEventsHolder.UNAVAILABLE, unavailable.handle);
        assertEquals(Set.of("open"), unavailable.pendingEvents);
    }

    @Test
    public void playerEventsReachTheMatchingListenerCallback() {
        List<Object> reached = new ArrayList<>();
        AnalyticsListener listener = new AnalyticsListener() {
            public void onAudioAttributesChanged(EventTime t, AudioAttributes v) { reached.add(v); }
            public void onPlaybackParametersChanged(EventTime t, PlaybackParameters v) { reached.add(v); }
            public void onCues(EventTime t, CueGroup v) { reached.add(v); }
            public void onAvailableCommandsChanged(EventTime t, Player.Commands v) { reached.add(v); }
            public void onTrackSelectionParametersChanged(EventTime t, TrackSelectionParameters v) { reached.add(v); }
            public void onCues(EventTime t, List<?> v) { reached.add(v); }
            public void onTracksChanged(EventTime t, Tracks v) { reached.add(v); }
            public void onDeviceInfoChanged(EventTime t, DeviceInfo v) { reached.add(v); }
            public void onMetadata(EventTime t, Metadata v) { reached.add(v); }
            public void onVideoSizeChanged(EventTime t, VideoSize v) { reached.add(v); }
            public void onEvents(Player p, FlagSet f) { reached.add(f); }
        };
        // sent.get(id - 2) is the payload for case id, so cases 2 to 12 use indexes 0 to 10: case
        // 5 sends the CueGroup and case 8 the empty list for the list form of onCues.
        List<Object> sent = List.of(new AudioAttributes(), new PlaybackParameters(), new Object(), new CueGroup(),
                new Player.Commands(), new TrackSelectionParameters(), List.of(), new Tracks(), new DeviceInfo(),
                new Metadata(), new VideoSize());
        for (int id = 2; id <= 12; id++) {
            // Case 4 is skipped, so its placeholder Object at index 2 is removed from the expected
            // list too.
            if (id != 4) {
                new CaseDispatcher(id, new AnalyticsListener.EventTime(), sent.get(id - 2)).invoke(listener);
            }
        }
        FlagSet flags = new FlagSet();
        // Case 0 with a collector and two arguments delivers the flag set to onEvents, the last
        // entry expected.
        new CaseDispatcher(0, new DefaultAnalyticsCollector(), null).invoke(listener, flags);
        List<Object> expected = new ArrayList<>(sent);
        expected.remove(2);
        expected.add(flags);
        assertEquals(expected, reached);
    }

    @Test
    public void trackInfoListsMarkAdaptiveOrLanguage() {
        TrackGroup group = new TrackGroup(new Format("en"), new Format("fr"));
        DefaultTrackSelector.Parameters parameters = new DefaultTrackSelector.Parameters();
        // Case 13 with two track indexes marks the track with support 4 supported and adaptive,
        // and the one with 3 unsupported.
        List<DefaultTrackSelector.TrackInfo> video = new CaseDispatcher(13, parameters, new int[]{0, 1}).create(1, group, new int[]{4, 3});
        assertTrue(video.get(0).adaptive && video.get(0).supported);
        assertFalse(video.get(1).supported);
        // Case 14 with language fr marks the fr track as matching, while the en track neither
        // matches nor is adaptive.
        List<DefaultTrackSelector.TrackInfo> text = new CaseDispatcher(14, parameters, "fr").create(1, group, new int[]{4, 4});
        assertFalse(text.get(0).matchesLanguage || text.get(0).adaptive);
        assertTrue(text.get(1).matchesLanguage);
    }

    @Test
    public void bannerCallbackKeepsTagAndShown() {
        BannerStandard banner = new BannerStandard();
        assertSame(banner, new CaseDispatcher(0, banner, "home").a(true));
        assertEquals("home", banner.adTag);
        assertTrue(banner.shown);
    }

    /**
     * Builds a MessageStreamManager over an in-process service serving c1 without trigger, c2
     * triggered by open and c3 as a test message triggered by test; cacheMillis goes to the
     * service and holder is shared so tests can read the trigger names.
     */
    private fiam.MessageStreamManager manager(boolean enabled, fiam.PendingEventsHolder holder, long cacheMillis) {
        List<model.FiamMessage> campaigns = List.of(message("c1", "One", false, null), message("c2", "Two", false, "open"),
                message("c3", "Three", true, "test"));
        stub.StubHolder stub = new stub.StubHolder(new serving.InAppMessagingService(campaigns, cacheMillis),
                new rpc.RpcCallOptions(new builder.CallOptionsBuilder()));
        fiam.GrpcClient grpcClient = new fiam.GrpcClient(stub);
        fiam.ApiClient apiClient = new fiam.ApiClient(context, new firebase.AppInstance(new firebase.AppOptions("app", "123")),
                new fiam.ProviderInstallerHolder(context), () -> grpcClient);
        return new fiam.MessageStreamManager(new fiam.DataCollectionHelper(enabled), new fiam.AnalyticsEventsManager(holder),
                new fiam.TestDeviceHelper(), apiClient, new fiam.CampaignCache());
    }

    /**
     * Runs fetch case 21 with an installation id and token over a list holding impression c1, and
     * blocks for the MaybeResult's value, null when it completes empty.
     */
    private serving.FetchResponse fetch(fiam.MessageStreamManager manager, String installationId) {
        reactive.MaybeResult ids = reactive.MaybeResult.of(new fiam.InstallationIdResult(installationId, new fiam.InstallationToken("token")));
        return (serving.FetchResponse) ((reactive.MaybeResult) new CaseDispatcher(21, manager, ids).apply(impressions("c1"))).blockingGet();
    }

    /**
     * Runs case 23 directly on an installation result with no impressions; it returns the response
     * without wrapping.
     */
    private serving.FetchResponse call(long cacheMillis) {
        return (serving.FetchResponse) new CaseDispatcher(23, manager(true, new fiam.PendingEventsHolder(), cacheMillis), impressions())
                .apply(new fiam.InstallationIdResult("id", new fiam.InstallationToken("token")));
    }

    private static model.FiamMessage message(String id, String name, boolean test, String trigger) {
        return new model.FiamMessage(new model.CampaignMetadata(id, name, test), trigger);
    }

    private static serving.CampaignImpressionList impressions(String... campaignIds) {
        serving.CampaignImpressionList list = new serving.CampaignImpressionList();
        for (String id : campaignIds) {
            list.impressions.add(new serving.CampaignImpression(id));
        }
        return list;
    }

    private static List<String> ids(serving.CampaignImpressionList list) {
        List<String> ids = new ArrayList<>();
        list.getImpressions().forEach(impression -> ids.add(impression.getCampaignId()));
        return ids;
    }

    private static List<String> campaignIds(serving.FetchResponse response) {
        List<String> ids = new ArrayList<>();
        response.messages.forEach(message -> ids.add(message.campaignMetadata.campaignId));
        return ids;
    }

    /**
     * Reads the impressions file as one Java-serialized CampaignImpressionList, the form the store
     * must write for this to work.
     */
    private serving.CampaignImpressionList stored() throws Exception {
        try (ObjectInputStream in = new ObjectInputStream(context.openFileInput("impressions"))) {
            return (serving.CampaignImpressionList) in.readObject();
        }
    }

    /**
     * Reads the first column of the first row, which suits single-value queries such as COUNT(*);
     * the cursor is closed by try-with-resources.
     */
    private static long count(SQLiteDatabase db, String query) {
        try (Cursor cursor = db.rawQuery(query, null)) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }
}
