/*
 * Runs one of many small, unrelated callbacks, chosen by an integer case id. Each interface method
 * switches on classId and reads its inputs from the target and argument fields set at
 * construction, plus the value its caller passes in. The apply cases update stored campaign
 * impressions, build and run the campaign fetch, bump a rate-limit counter, or load stored events
 * with their metadata. Other methods delete events, forward player analytics events, update
 * caches, log message actions or wire analytics listeners. The meaning of target and argument
 * depends wholly on classId, so pairing the wrong id with the given objects fails with a
 * ClassCastException. Case 21 creates a new instance with id 23, so the network fetch runs through
 * apply a second time.
 */
package app.inappmessaging;

import rpc.RpcMethod;

import callbacks.ConsumerCallback;
import callbacks.FunctionCallback;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.exoplayer2.DeviceInfo;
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
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import com.google.protobuf.C_2;
import com.google.protobuf.w_2;
import com.startapp.sdk.ads.banner.bannerstandard.BannerStandard;
import com.startapp.sdk.internal.r7;

import fiam.LimitCounter;
import fiam.LogCallback;
import fiam.MessageStreamManager;
import fiam.MetricsLogger;
import fiam.PendingEventsHolder;
import fiam.ProtoStorage;
import fiam.ProviderInstallerHolder;
import fiam.RateLimitState;
import fiam.RateLimiterClient;
import fiam.TestDeviceHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import builder.CallOptionsBuilder;

/** Runs one of several small callbacks, picked by {@link #classId}. */
public final class CaseDispatcher implements deferred.ResultHandler, FirebaseInAppMessagingDisplay, ListenerSet.Event,
        ListenerSet.IterationFinishedEvent, DefaultTrackSelector.TrackInfo.Factory, r7, functions.Action,
        functions.Function, sync.CriticalSection, persistence.StoreFunction {
    /**
     * Chooses the branch in each switching method. Any id a method does not list runs that
     * method's default branch, so an unexpected id silently takes the default path rather than
     * failing.
     */
    public final int classId;
    /**
     * The main object the chosen case works on, such as a store, manager, uploader or event time;
     * its type depends on classId.
     */
    public final Object target;
    /**
     * The extra input for the chosen case, such as an impression, a set of campaign ids, a Maybe
     * of installation ids or an Activity; its type also depends on classId.
     */
    public final Object argument;

    /**
     * Stores the three values without checks; a bad pairing shows up only when a callback runs and
     * a cast fails.
     */
    public CaseDispatcher(int classId, Object target, Object argument) {
        this.classId = classId;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Ignores classId: it always casts target to BannerStandard and argument to String, and passes
     * obj to BannerStandard.f as a Boolean.
     */
    @Override
    public final Object a(Object obj) {
        return BannerStandard.f((BannerStandard) this.target, (String) this.argument, (Boolean) obj);
    }

    /**
     * Every throwable from any case, checked ones included, is caught and rethrown unchanged
     * through sneakyThrow, so the interface method needs no throws clause.
     */
    @Override
    public final Object apply(Object value) {
        try {
            switch (this.classId) {
                // Appends the impression held in argument to the stored list passed in as value,
                // then returns a task that writes the longer list through the store's storage. For
                // example, a list of two impressions becomes three; the code does not check
                // whether the same campaign is already in the list.
                case 19: {
                    serving.CampaignImpressionList impressions = (serving.CampaignImpressionList) value;
                    fiam.CampaignImpressionStore store = (fiam.CampaignImpressionStore) this.target;
                    // Calling getClass on a null reference throws NullPointerException, so this
                    // line fails fast if the store is missing.
                    store.getClass();
                    // The builder is seeded with the existing impressions, so the new one is added
                    // after them.
                    w_2 listBuilder = serving.CampaignImpressionList.newBuilder(impressions);
                    serving.CampaignImpression impression = (serving.CampaignImpression) this.argument;
                    listBuilder.c();
                    serving.CampaignImpressionList.addImpression((serving.CampaignImpressionList) listBuilder.b, impression);
                    serving.CampaignImpressionList updated = (serving.CampaignImpressionList) listBuilder.a();
                    ProtoStorage storage = store.storage;
                    storage.getClass();
                    fiam.StorageWrite write = new fiam.StorageWrite(2,
                            storage, updated);
                    // The write runs when the completable runs, and StoreUpdateCallback in mode 0
                    // then receives the updated list.
                    return new completable.CompletableTask(2, write).doOnComplete(new fiam.StoreUpdateCallback(store, updated, 0));
                }
                // Rebuilds the impression list without the campaigns named in argument. For
                // example, impressions for A, B and C with the set {B} leave A and C, in their
                // original order.
                case 20: {
                    serving.CampaignImpressionList impressions = (serving.CampaignImpressionList) value;
                    fiam.CampaignImpressionStore store = (fiam.CampaignImpressionStore) this.target;
                    store.getClass();
                    serving.InAppLogger.debug("Existing impressions: " + impressions.toString());
                    w_2 listBuilder = serving.CampaignImpressionList.newBuilder();
                    for (serving.CampaignImpression impression : impressions.getImpressions()) {
                        String campaignId = impression.getCampaignId();
                        // The argument must be a HashSet of campaign id strings; any other type
                        // fails the cast on the first impression.
                        if (!((HashSet) this.argument).contains(campaignId)) {
                            listBuilder.c();
                            serving.CampaignImpressionList.addImpression((serving.CampaignImpressionList) listBuilder.b, impression);
                        }
                    }
                    // If every campaign is in the set, the result is an empty list, and it is
                    // still written to storage.
                    serving.CampaignImpressionList cleared = (serving.CampaignImpressionList) listBuilder.a();
                    serving.InAppLogger.debug("New cleared impression list: " + cleared.toString());
                    ProtoStorage storage = store.storage;
                    storage.getClass();
                    fiam.StorageWrite write = new fiam.StorageWrite(2,
                            storage, cleared);
                    // Mode 1 of the callback is used here, against mode 0 in case 19, so the two
                    // updates are told apart after the write.
                    return new completable.CompletableTask(2, write).doOnComplete(new fiam.StoreUpdateCallback(store, cleared, 1));
                }
                // Builds the Maybe that fetches campaigns. The value passed in is the list of
                // impressions already seen, and argument is a Maybe of installation data.
                case 21: {
                    serving.CampaignImpressionList impressions = (serving.CampaignImpressionList) value;
                    MessageStreamManager manager = (MessageStreamManager) this.target;
                    reactive.MaybeResult result;
                    // With automatic data collection off, no request is made: the result is a
                    // response that is otherwise empty and has a cache expiration of 1.
                    if (!manager.dataCollectionHelper.isAutomaticDataCollectionEnabled()) {
                        serving.InAppLogger.info("Automatic data collection is disabled, not attempting campaign fetch from service.");
                        w_2 responseBuilder = serving.FetchResponse.newBuilder();
                        responseBuilder.c();
                        serving.FetchResponse.setCacheExpiration((serving.FetchResponse) responseBuilder.b, 1L);
                        result = reactive.MaybeResult.of((serving.FetchResponse) responseBuilder.a());
                    } else {
                        // Combines the installation-id Maybe through StreamCallback mode 4, then
                        // hands the combined value to case 23 below, which performs the network
                        // fetch.
                        fiam.StreamCallback zipper = new fiam.StreamCallback(4);
                        reactive.MaybeResult installationIds = (reactive.MaybeResult) this.argument;
                        installationIds.getClass();
                        operators.ZippedMaybe zipped = new operators.ZippedMaybe(installationIds, zipper, 0);
                        // Case 23 gets the seen impressions as its argument and reads its input
                        // value as an InstallationIdResult.
                        CaseDispatcher fetch = new CaseDispatcher(23, manager, impressions);
                        reactive.MaybeResult fetched = new operators.ChainedMaybe(zipped, fetch, 1);
                        w_2 responseBuilder = serving.FetchResponse.newBuilder();
                        responseBuilder.c();
                        serving.FetchResponse.setCacheExpiration((serving.FetchResponse) responseBuilder.b, 1L);
                        // If the fetch yields nothing, the same placeholder response with cache
                        // expiration 1 is used instead.
                        reactive.MaybeResult withFallback = fetched.orElse(reactive.MaybeResult.of((serving.FetchResponse) responseBuilder.a()));
                        fiam.StreamCallback logFetched = new fiam.StreamCallback(5);
                        ConsumerCallback noOp = support.DefaultCallbacks.NO_OP;
                        // Each PeekingMaybe passes the value on unchanged and runs one callback on
                        // success and one on error. The order of side effects is: log the
                        // response, notify the manager, update analytics events, process test
                        // devices, and finally log any error.
                        operators.PeekingMaybe logged = new operators.PeekingMaybe(withFallback, logFetched, noOp);
                        fiam.StreamManagerCallback managerCallback = new fiam.StreamManagerCallback(manager, 0);
                        operators.PeekingMaybe managerNotified = new operators.PeekingMaybe(logged, managerCallback, noOp);
                        fiam.AnalyticsEventsManager eventsManager = manager.analyticsEventsManager;
                        Objects.requireNonNull(eventsManager);
                        CallbackDispatcher updateEvents = new CallbackDispatcher(13, eventsManager);
                        operators.PeekingMaybe eventsUpdated = new operators.PeekingMaybe(managerNotified, updateEvents, noOp);
                        TestDeviceHelper testDeviceHelper = manager.testDeviceHelper;
                        Objects.requireNonNull(testDeviceHelper);
                        CallbackDispatcher processTestDevices = new CallbackDispatcher(14, testDeviceHelper);
                        operators.PeekingMaybe testDevicesProcessed = new operators.PeekingMaybe(eventsUpdated, processTestDevices, noOp);
                        fiam.StreamCallback logError = new fiam.StreamCallback(6);
                        // Only the error side has a callback here; success passes straight
                        // through.
                        operators.PeekingMaybe errorLogged = new operators.PeekingMaybe(testDevicesProcessed, noOp, logError);
                        operators.EmptyMaybe empty = operators.EmptyMaybe.INSTANCE;
                        FunctionCallback fallback = new FunctionCallback(2, empty);
                        // Ends the chain with a ChainedMaybe in mode 2, whose callback holds
                        // EmptyMaybe.INSTANCE.
                        result = new operators.ChainedMaybe(errorLogged, fallback, 2);
                    }
                    return result;
                }
                // Performs the blocking fetch. It installs the security provider if needed, builds
                // a FetchRequest from the project number, seen campaigns, device signals and app
                // identity, then calls the server with a 30 second deadline. Finally it keeps the
                // cache expiration the server sent only if it lies in a set window.
                case 23: {
                    MessageStreamManager manager = (MessageStreamManager) this.target;
                    serving.CampaignImpressionList impressions = (serving.CampaignImpressionList) this.argument;
                    fiam.InstallationIdResult installation = (fiam.InstallationIdResult) value;
                    fiam.ApiClient apiClient = manager.apiClient;
                    apiClient.getClass();
                    serving.InAppLogger.info("Fetching campaigns from service.");
                    ProviderInstallerHolder installerHolder = apiClient.providerInstallerHolder;
                    installerHolder.getClass();
                    // Failure to install the provider is printed and ignored; the fetch continues
                    // with whatever provider is already present.
                    try {
                        security.SecurityProviderInstaller.installIfNeeded(installerHolder.context);
                    } catch (availability.RepairableServicesException | availability.ServicesUnavailableException e) {
                        e.printStackTrace();
                    }
                    fiam.GrpcClient grpcClient = (fiam.GrpcClient) apiClient.grpcClientProvider.get();
                    w_2 requestBuilder = serving.FetchRequest.newBuilder();
                    firebase.AppInstance app = apiClient.firebaseApp;
                    app.checkNotDeleted();
                    // The sender id from the app options is sent as the project number.
                    String projectNumber = app.options.gcmSenderId;
                    requestBuilder.c();
                    serving.FetchRequest.setProjectNumber((serving.FetchRequest) requestBuilder.b, projectNumber);
                    C_2 seenCampaigns = impressions.getImpressions();
                    requestBuilder.c();
                    serving.FetchRequest.addAllAlreadySeenCampaigns((serving.FetchRequest) requestBuilder.b, seenCampaigns);
                    w_2 signalsBuilder = signals.DeviceInfoMessage.newBuilder();
                    // The API level as decimal text, for example "33".
                    String platformVersion = String.valueOf(Build.VERSION.SDK_INT);
                    signalsBuilder.c();
                    signals.DeviceInfoMessage.setPlatformVersion((signals.DeviceInfoMessage) signalsBuilder.b, platformVersion);
                    // Locale.toString gives a form such as "en_US".
                    String locale = Locale.getDefault().toString();
                    signalsBuilder.c();
                    signals.DeviceInfoMessage.setLanguageCode((signals.DeviceInfoMessage) signalsBuilder.b, locale);
                    String id = TimeZone.getDefault().getID();
                    signalsBuilder.c();
                    signals.DeviceInfoMessage.setTimeZone((signals.DeviceInfoMessage) signalsBuilder.b, id);
                    Context context = apiClient.context;
                    String versionName;
                    try {
                        // Looks up this app's own package. If the lookup fails, the error is
                        // logged and the version stays null.
                        versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                    } catch (PackageManager.NameNotFoundException e) {
                        Log.e("FIAM.Headless", "Error finding versionName : " + e.getMessage());
                        versionName = null;
                    }
                    // A null or empty version name leaves the app version field unset instead of
                    // sending an empty value.
                    if (!TextUtils.isEmpty(versionName)) {
                        signalsBuilder.c();
                        signals.DeviceInfoMessage.setAppVersion((signals.DeviceInfoMessage) signalsBuilder.b, versionName);
                    }
                    signals.DeviceInfoMessage clientSignals = (signals.DeviceInfoMessage) signalsBuilder.a();
                    requestBuilder.c();
                    serving.FetchRequest.setClientSignals((serving.FetchRequest) requestBuilder.b, clientSignals);
                    w_2 appBuilder = serving.AppInfo.newBuilder();
                    firebase.AppInstance appInstance = apiClient.firebaseApp;
                    appInstance.checkNotDeleted();
                    String appId = appInstance.options.applicationId;
                    appBuilder.c();
                    serving.AppInfo.setGmpAppId((serving.AppInfo) appBuilder.b, appId);
                    String installationId = installation.installationId;
                    appBuilder.c();
                    serving.AppInfo.setAppInstanceId((serving.AppInfo) appBuilder.b, installationId);
                    // The installation token comes from the same InstallationIdResult as the
                    // installation id, so both describe one installation.
                    String installationToken = installation.installationToken.token;
                    appBuilder.c();
                    serving.AppInfo.setAppInstanceIdToken((serving.AppInfo) appBuilder.b, installationToken);
                    serving.AppInfo appInfo = (serving.AppInfo) appBuilder.a();
                    requestBuilder.c();
                    serving.FetchRequest.setRequestingClientApp((serving.FetchRequest) requestBuilder.b, appInfo);
                    serving.FetchRequest request = (serving.FetchRequest) requestBuilder.a();
                    stub.StubHolder stubHolder = grpcClient.stub;
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    rpc.RpcCallOptions callOptions = (rpc.RpcCallOptions) stubHolder.callOptions;
                    callOptions.getClass();
                    if (unit == null) {
                        throw new NullPointerException("units");
                    }
                    // 30000 ms converts to 30,000,000,000 ns, a 30 second deadline for this call.
                    rpc.RpcDeadline deadline = new rpc.RpcDeadline(unit.toNanos(30000L));
                    // The stub's call options are rebuilt with the deadline; every other option
                    // comes from the stub.
                    CallOptionsBuilder optionsBuilder = rpc.RpcCallOptions.toBuilder(callOptions);
                    optionsBuilder.deadline = deadline;
                    rpc.RpcCallOptions timedOptions = new rpc.RpcCallOptions(optionsBuilder);
                    rpc.RpcChannel channel = (rpc.RpcChannel) stubHolder.channel;
                    Objects.requireNonNull(channel, "channel");
                    // The RpcMethod is created once and cached in a static field. A second read
                    // inside the lock stops two threads that both saw null from each creating one.
                    RpcMethod method = serving.InAppLogger.fetchEligibleCampaignsMethod;
                    if (method == null) {
                        synchronized (serving.InAppLogger.class) {
                            method = serving.InAppLogger.fetchEligibleCampaignsMethod;
                            if (method == null) {
                                // Joins the service name and method name into the full method name
                                // the channel uses.
                                String fullName = RpcMethod.fullMethodName("google.internal.firebase.inappmessaging.v1.sdkserving.InAppMessagingSdkServing",
                                        "FetchEligibleCampaigns");
                                serving.FetchRequest requestPrototype = serving.FetchRequest.getDefaultInstance();
                                // The marshallers take the default instances as prototypes, so
                                // they know which message types to parse and write.
                                marshal.ProtoMarshaller requestMarshaller = new marshal.ProtoMarshaller(requestPrototype);
                                serving.FetchResponse responsePrototype = serving.FetchResponse.getDefaultInstance();
                                marshal.ProtoMarshaller responseMarshaller = new marshal.ProtoMarshaller(responsePrototype);
                                method = serving.InAppLogger.fetchEligibleCampaignsMethod = new RpcMethod(fullName, requestMarshaller, responseMarshaller);
                            }
                        }
                    }
                    // The call's callbacks are queued to this executor, and waitAndDrain runs them
                    // on the calling thread. No other thread is needed to finish the call.
                    blocking.CallingThreadExecutor executor = new blocking.CallingThreadExecutor();
                    blocking.StubType stubType = blocking.StubType.BLOCKING;
                    // Tags the options with the blocking stub type and sets the executor above
                    // before the call is created.
                    CallOptionsBuilder blockingOptions = rpc.RpcCallOptions.toBuilder(timedOptions.withOption(blocking.BlockingCalls.STUB_TYPE_KEY, stubType));
                    blockingOptions.executor = executor;
                    rpc.RpcCall call = channel.newCall(method, new rpc.RpcCallOptions(blockingOptions));
                    Object response;
                    boolean interrupted = false;
                    // Runs the call's work on this thread until the response is ready.
                    try {
                        blocking.CallFuture future = blocking.BlockingCalls.futureUnaryCall(call, request);
                        // Keeps running queued work until the future completes. An interrupt does
                        // not end the loop: it records the interrupt and cancels the call, and the
                        // loop continues until the future is done.
                        while (!future.isDone()) {
                            try {
                                executor.waitAndDrain();
                            } catch (InterruptedException e) {
                                interrupted = true;
                                call.cancel("Thread interrupted", e);
                            }
                        }
                        // The executor is shut down only after the future has completed.
                        executor.shutdown();
                        // Gives the response, or throws the failure the call completed with.
                        response = blocking.BlockingCalls.getUnchecked(future);
                    } catch (RuntimeException | Error e) {
                        // A runtime exception or error during the call cancels the call with that
                        // cause through cancelThrow.
                        blocking.BlockingCalls.cancelThrow(call, e);
                        throw null;
                    } finally {
                        // Restores the thread's interrupt flag that the loop swallowed, so code
                        // further up still sees the interrupt.
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                    serving.FetchResponse fetchResponse = (serving.FetchResponse) response;
                    long expiration = fetchResponse.getCacheExpiration();
                    long currentTimeMillis = System.currentTimeMillis();
                    // Keeps the server's expiration only if it is at least now plus 60,000 ms and
                    // at most now plus 259,200,000 ms, which is three days. For example, with now
                    // = T, an expiration of T+30s or T+5 days is replaced, while T+2 days is kept.
                    // The clock is read separately for each bound.
                    if (expiration >= TimeUnit.MINUTES.toMillis(1L) + currentTimeMillis) {
                        long currentTimeMillis1 = System.currentTimeMillis();
                        if (expiration <= TimeUnit.DAYS.toMillis(3L) + currentTimeMillis1) {
                            return fetchResponse;
                        }
                    }
                    // An expiration outside one minute to three days from now is replaced by one day.
                    w_2 copyBuilder = (w_2) fetchResponse.g(5);
                    // Copies the received response into the builder when the builder does not
                    // already equal it, so every other field is kept.
                    if (!copyBuilder.a.equals(fetchResponse)) {
                        copyBuilder.c();
                        w_2.d(copyBuilder.b, fetchResponse);
                    }
                    long currentTimeMillis1 = System.currentTimeMillis();
                    // Now plus 86,400,000 ms. For example, an expiration of T+5 days becomes T+1
                    // day, measured from this clock read.
                    long expiresAt = TimeUnit.DAYS.toMillis(1L) + currentTimeMillis1;
                    copyBuilder.c();
                    serving.FetchResponse.setCacheExpiration((serving.FetchResponse) copyBuilder.b, expiresAt);
                    fetchResponse = (serving.FetchResponse) copyBuilder.a();
                    return fetchResponse;
                }
                // Increments the counter passed in as value and stores it in a copy of the
                // RateLimitState in target. For example, a counter at 4 is stored as 5; argument
                // is only checked for null.
                case 25: {
                    LimitCounter counter = (LimitCounter) value;
                    w_2 counterBuilder = LimitCounter.newBuilder(counter);
                    counterBuilder.c();
                    // The old value is cleared before the incremented one is set, so the counter
                    // carries exactly the new number.
                    LimitCounter.clearValue((LimitCounter) counterBuilder.b);
                    long incremented = counter.getValue() + 1L;
                    counterBuilder.c();
                    LimitCounter.setValue((LimitCounter) counterBuilder.b, incremented);
                    LimitCounter updated = (LimitCounter) counterBuilder.a();
                    w_2 limitsBuilder = RateLimitState.newBuilder((RateLimitState) this.target);
                    ((model.RateLimitSpec) this.argument).getClass();
                    limitsBuilder.c();
                    // Stores the counter under this fixed key and replaces any earlier entry, so
                    // the state holds one counter for it.
                    RateLimitState.getMutableLimits((RateLimitState) limitsBuilder.b).put("APP_FOREGROUND_ONE_PER_DAY_LIMITER_KEY", updated);
                    return (RateLimitState) limitsBuilder.a();
                }
                // Loads up to maxBatchSize events for the given backend, then attaches each
                // event's metadata rows. Events with the context's own priority are loaded first,
                // and other priorities fill any room left.
                default: {
                    SQLiteDatabase database = (SQLiteDatabase) value;
                    persistence.EventStore store = (persistence.EventStore) this.target;
                    persistence.StoreConfig config = store.config;
                    int batchSize = config.maxBatchSize;
                    transport.EventContext context = (transport.EventContext) this.argument;
                    ArrayList list = store.loadEvents(database, context, batchSize);
                    // Goes through the priorities in declaration order and skips the one already
                    // loaded. For example, with a batch size of 100 and 70 events already loaded,
                    // the next priority may add at most 30.
                    for (events.Priority priority : events.Priority.values()) {
                        if (priority != context.priority) {
                            int size = list.size();
                            int remaining = config.maxBatchSize - size;
                            // Once the batch is full, the loop stops instead of querying the
                            // remaining priorities.
                            if (remaining <= 0) {
                                break;
                            }
                            // Same backend name and extras as the original context; only the
                            // priority changes.
                            contexts.ContextBuilder contextBuilder = transport.EventContext.builder();
                            contextBuilder.setBackendName(context.backendName);
                            if (priority == null) {
                                throw new NullPointerException("Null priority");
                            }
                            contextBuilder.priority = priority;
                            contextBuilder.extras = context.extras;
                            list.addAll(store.loadEvents(database, contextBuilder.build(), remaining));
                        }
                    }
                    HashMap map = new HashMap<>();
                    // Builds a clause such as "event_id IN (3,7,9)" from the loaded event ids, in
                    // list order.
                    StringBuilder builder = new StringBuilder("event_id IN (");
                    for (int i = 0; i < list.size(); i++) {
                        builder.append(((persistence.PersistedEvent) list.get(i)).id);
                        // Puts a comma between ids but none after the last one.
                        if (i < list.size() - 1) {
                            builder.append(',');
                        }
                    }
                    builder.append(')');
                    // Reads every metadata row for those ids in one query rather than one query
                    // per event.
                    Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"},
                            builder.toString(), null, null, null, null);
                    try {
                        while (cursor.moveToNext()) {
                            long id = cursor.getLong(0);
                            // Groups rows by event id. The set for an id is created when its first
                            // row arrives, so events without metadata get no entry.
                            Set set = (Set) map.get(id);
                            if (set == null) {
                                set = new HashSet<>();
                                map.put(id, set);
                            }
                            set.add(new persistence.MetadataEntry(cursor.getString(1), cursor.getString(2)));
                        }
                    } finally {
                        // Closes the cursor even if reading a row throws.
                        cursor.close();
                    }
                    // A ListIterator lets each event be replaced in place, so the list keeps its
                    // order and size.
                    ListIterator iterator = list.listIterator();
                    while (iterator.hasNext()) {
                        persistence.PersistedEvent persisted = (persistence.PersistedEvent) iterator.next();
                        // Events with no metadata rows are left exactly as loaded.
                        if (!map.containsKey(persisted.id)) {
                            continue;
                        }
                        transport.EventBuilder eventBuilder = persisted.event.toBuilder();
                        long id = persisted.id;
                        for (persistence.MetadataEntry entry : (Set<persistence.MetadataEntry>) map.get(id)) {
                            eventBuilder.addMetadata(entry.name, entry.value);
                        }
                        transport.TransportEvent rebuilt = eventBuilder.build();
                        // The replacement keeps the same id and context and carries the rebuilt
                        // event with metadata attached.
                        iterator.set(new persistence.PersistedEvent(id, persisted.context, rebuilt));
                    }
                    return list;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw here only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Case 13 builds video track infos, with argument read as an int array. Any other id builds
     * text track infos, with argument read as a String.
     */
    @Override
    public final List create(int trackIndex, TrackGroup group, int[] formatSupport) {
        switch (this.classId) {
            case 13:
                return DefaultTrackSelector.createVideoTrackInfos((DefaultTrackSelector.Parameters) this.target, (int[]) this.argument, trackIndex, group, formatSupport);
            default:
                return DefaultTrackSelector.createTextTrackInfos((DefaultTrackSelector.Parameters) this.target, (String) this.argument, trackIndex, group, formatSupport);
        }
    }

    /**
     * Ignores classId. A new message is shown only when no message is active; otherwise the
     * trigger is logged and dropped.
     */
    @Override
    public final void displayMessage(model.FiamMessage message, actions.DisplayCallbacks callbacks) {
        display.InAppDisplay inAppDisplay = (display.InAppDisplay) this.target;
        if (inAppDisplay.activeMessage == null) {
            inAppDisplay.inAppMessaging.getClass();
            // The message and callbacks are stored before showActiveMessage runs, so it can read
            // them. A second call now sees an active message and skips.
            inAppDisplay.activeMessage = message;
            inAppDisplay.callbacks = callbacks;
            inAppDisplay.showActiveMessage((Activity) this.argument);
            return;
        }
        logging.DisplayLog.log("Active FIAM exists. Skipping trigger");
    }

    /**
     * Case 27 deletes events by id. Every other id records dropped-event counts through the
     * uploader's health metrics store.
     */
    @Override
    public final Object execute() {
        switch (this.classId) {
            case 27: {
                persistence.EventStore store = (persistence.EventStore) ((scheduling.Uploader) this.target).eventStore;
                store.getClass();
                Iterable eventIds = (Iterable) this.argument;
                // An empty iterable runs no statement.
                if (eventIds.iterator().hasNext()) {
                    String statement = "DELETE FROM events WHERE _id in " + persistence.EventStore.toIdList(eventIds);
                    store.getDatabase().compileStatement(statement).execute();
                }
                return null;
            }
            // Each map entry holds a key string and an Integer count. The count is widened to long
            // and recorded with the fixed drop reason INVALID_PAYLOD.
            default: {
                scheduling.Uploader uploader = (scheduling.Uploader) this.target;
                uploader.getClass();
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.argument).entrySet()) {
                    long count = ((Integer) entry.getValue()).intValue();
                    metrics.DropReason reason = metrics.DropReason.INVALID_PAYLOD;
                    String key = (String) entry.getKey();
                    ((persistence.EventStore) uploader.clientHealthMetricsStore).recordLogEventDropped(count, reason, key);
                }
                return null;
            }
        }
    }

    /**
     * Forwards one player analytics event to the listener passed as obj, with target as the event
     * time and argument as the payload. Cases 5 and 8 both call onCues, one with a CueGroup and
     * one with a List, so each needs its own id. Every unlisted id reports a video size change.
     */
    @Override
    public final void invoke(Object obj) {
        switch (this.classId) {
            case 2:
                DefaultAnalyticsCollector.onAudioAttributesChanged((AnalyticsListener.EventTime) this.target, (AudioAttributes) this.argument, (AnalyticsListener) obj);
                return;
            case 3:
                DefaultAnalyticsCollector.onPlaybackParametersChanged((AnalyticsListener.EventTime) this.target, (PlaybackParameters) this.argument, (AnalyticsListener) obj);
                return;
            case 5:
                DefaultAnalyticsCollector.onCues((AnalyticsListener.EventTime) this.target, (CueGroup) this.argument, (AnalyticsListener) obj);
                return;
            case 6:
                DefaultAnalyticsCollector.onAvailableCommandsChanged((AnalyticsListener.EventTime) this.target, (Player.Commands) this.argument, (AnalyticsListener) obj);
                return;
            case 7:
                DefaultAnalyticsCollector.onTrackSelectionParametersChanged((AnalyticsListener.EventTime) this.target, (TrackSelectionParameters) this.argument, (AnalyticsListener) obj);
                return;
            case 8:
                DefaultAnalyticsCollector.onCues((AnalyticsListener.EventTime) this.target, (List) this.argument, (AnalyticsListener) obj);
                return;
            case 9:
                DefaultAnalyticsCollector.onTracksChanged((AnalyticsListener.EventTime) this.target, (Tracks) this.argument, (AnalyticsListener) obj);
                return;
            case 10:
                DefaultAnalyticsCollector.onDeviceInfoChanged((AnalyticsListener.EventTime) this.target, (DeviceInfo) this.argument, (AnalyticsListener) obj);
                return;
            case 11:
                DefaultAnalyticsCollector.onMetadata((AnalyticsListener.EventTime) this.target, (Metadata) this.argument, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.onVideoSizeChanged((AnalyticsListener.EventTime) this.target, (VideoSize) this.argument, (AnalyticsListener) obj);
                return;
        }
    }

    /**
     * Case 16 caches a fetch response and case 17 logs an action click. Case 18 logs a dismissal,
     * and any other id caches the rate limits held in argument.
     */
    @Override
    public final void run() {
        switch (this.classId) {
            case 16:
                ((fiam.CampaignCache) this.target).cachedResponse = (serving.FetchResponse) this.argument;
                return;
            case 17: {
                MetricsLogger metricsLogger = ((fiam.DisplayCallbacksHandler) this.target).metricsLogger;
                metricsLogger.getClass();
                model.FiamMessage message = ((fiam.DisplayCallbacksHandler) this.target).message;
                // Test messages skip event logging, but the listener check below still runs for
                // them.
                if (!message.campaignMetadata.isTestMessage) {
                    ((installations.InstallationsClient) metricsLogger.installationsClient).getId().addOnSuccessListener(metricsLogger.executor, new LogCallback(metricsLogger, message, (actions.MessageAction) this.argument, 0));
                    metricsLogger.logEvent(message, "fiam_action", true);
                }
                // Returns normally only when no click listener is registered; if there is any,
                // this branch throws the failure built from the iterator.
                Iterator it = metricsLogger.developerListeners.clickListeners.values().iterator();
                if (it.hasNext()) {
                    throw failures.Failures.unexpectedListener(it);
                }
                return;
            }
            case 18: {
                MetricsLogger metricsLogger = ((fiam.DisplayCallbacksHandler) this.target).metricsLogger;
                metricsLogger.getClass();
                model.FiamMessage message = ((fiam.DisplayCallbacksHandler) this.target).message;
                if (!message.campaignMetadata.isTestMessage) {
                    ((installations.InstallationsClient) metricsLogger.installationsClient).getId().addOnSuccessListener(metricsLogger.executor, new LogCallback(metricsLogger, message, (actions.DismissType) this.argument, 1));
                    metricsLogger.logEvent(message, "fiam_dismiss", false);
                }
                // Returns normally only when no dismiss listener is registered.
                Iterator it = metricsLogger.developerListeners.dismissListeners.values().iterator();
                if (it.hasNext()) {
                    throw failures.Failures.unexpectedListener(it);
                }
                return;
            }
            default: {
                RateLimiterClient rateLimiterClient = (RateLimiterClient) this.target;
                rateLimiterClient.getClass();
                // Wraps the state in a Maybe so later reads of the cached rate limits see this
                // value.
                rateLimiterClient.cachedRateLimits = reactive.MaybeResult.of((RateLimitState) this.argument);
                return;
            }
        }
    }

    /**
     * Case 0 passes the provider to two handlers, first target and then argument. Any other id
     * registers an analytics listener with the service the provider yields.
     */
    @Override
    public final void onResultReady(deferred.ResultProvider provider) {
        switch (this.classId) {
            case 0:
                ((deferred.ResultHandler) this.target).onResultReady(provider);
                ((deferred.ResultHandler) this.argument).onResultReady(provider);
                return;
            default:
                PendingEventsHolder holder = (PendingEventsHolder) this.target;
                connector.EventListener listener = (connector.EventListener) this.argument;
                // Skips registration when the handle equals the UNAVAILABLE sentinel.
                if (holder.handle != PendingEventsHolder.UNAVAILABLE) {
                    analytics.ListenerHandle handle = ((analytics.AnalyticsService) provider.get()).registerListener(listener);
                    // The handle is assigned before the lock is taken; the pending event names are
                    // then read and swapped while holding the holder's lock.
                    holder.handle = handle;
                    synchronized (holder) {
                        if (!holder.pendingEvents.isEmpty()) {
                            // Event names queued before registration are passed on in one call.
                            handle.registerEventNames(holder.pendingEvents);
                            // Swaps in a fresh set instead of clearing the one just passed to the
                            // handle.
                            holder.pendingEvents = new HashSet<>();
                        }
                    }
                }
                return;
        }
    }

    /**
     * Ignores classId and reports a batch of player events, with the flags saying which events
     * occurred.
     */
    @Override
    public final void invoke(Object obj, FlagSet flagSet) {
        DefaultAnalyticsCollector.onEvents((DefaultAnalyticsCollector) this.target, (Player) this.argument, (AnalyticsListener) obj, flagSet);
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so this cast is never checked, and a checked exception passes
        // through as it is.
        throw (T) thrown;
    }
}
