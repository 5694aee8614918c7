/*
 * A single Runnable holds a type code and two untyped operands, and run uses the code to pick one
 * of many small jobs. These jobs include loading a script into a WebView, filling and
 * Base64-encoding a macro message, syncing tracked views, reporting segments and touches,
 * preparing and sending event payloads, deleting or counting stored records, and registering
 * config checks. Each branch casts first and second to the types it expects, so a code built with
 * the wrong operands fails with a ClassCastException inside run. Several branches schedule further
 * TaskRunner instances: code 1 posts code 0 to the main thread, and code 11 posts code 12 for each
 * live view.
 */
package app.ads.bridge;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import app.ads.core.ValueHolder;
import app.tasks.SessionTask;
import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import talnetix.EventSink;

public final class TaskRunner extends GuardedTask {
    /**
     * Picks the branch in run: values 0 to 23 each have a case, and any other value takes the
     * default branch.
     */
    public final int type;
    /**
     * The object the chosen branch mainly acts on; its runtime type depends on type.
     */
    public final Object first;
    /**
     * The second operand, such as a payload, string, view list or callback; its runtime type also
     * depends on type.
     */
    public final Object second;

    public TaskRunner(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds the code-10 broadcast job. The JSON event goes into first and the listener list into
     * second, which is the reverse of the parameter order.
     */
    public TaskRunner(ArrayList callbacks, JSONObject data) {
        type = 10;
        this.second = callbacks;
        this.first = data;
    }

    /**
     * For each listener, builds an intent carrying the event JSON as a string extra and delivers
     * it through the AdEventRegistry of that listener's context. Receivers listed for the intent
     * action are checked against their IntentFilter, and each match is called back through the
     * registry handler.
     */
    private void broadcastIntent() {
        for (EventListener cb : (ArrayList<EventListener>) second) {
            JSONObject data = (JSONObject) first;
            Context context = ((AdStateHolder) cb.session.stateHolder).context;
            Intent intent = new Intent(Constants.EVENT_ACTION).putExtra(Constants.EXTRA_PAYLOAD, data.toString());
            AdEventRegistry broadcaster = AdEventRegistry.getInstance(context);
            // A disabled registry gets no delivery, and the loop moves on to the next listener.
            if (!broadcaster.enabled) {
                continue;
            }
            HashMap receivers = broadcaster.receivers;
            // The action lookup and the filter matching both run while this thread holds the
            // registry's receivers lock.
            synchronized (receivers) {
                String action = intent.getAction();
                String resolvedType = intent.resolveTypeIfNeeded(broadcaster.context.getContentResolver());
                Uri uri = intent.getData();
                String scheme = intent.getScheme();
                Set<String> categories = intent.getCategories();
                // debug is 1 only when the intent asks for resolution logging, and it turns on the
                // verbose logs below.
                int debug;
                // 8 is Intent.FLAG_DEBUG_LOG_RESOLUTION
                if ((intent.getFlags() & 8) != 0) {
                    debug = 1;
                } else {
                    debug = 0;
                }
                if (debug != 0) {
                    Log.v(AdEventRegistry.TAG,
                        StringFog.decrypt("", "") + resolvedType
                        + StringFog.decrypt("", "") + scheme
                        + StringFog.decrypt("", "") + intent);
                }
                // With no entries for this action, nothing is delivered and nothing is logged
                // beyond the first line.
                ArrayList entries = (ArrayList) broadcaster.actions.get(action);
                if (entries != null) {
                    if (debug != 0) {
                        Log.v(AdEventRegistry.TAG, StringFog.decrypt("", "") + entries);
                    }
                    // Each receiver whose filter matches hears the event on the main thread.
                    for (Object entry : entries) {
                        Pair<IntentFilter, BroadcastReceiver> record = (Pair<IntentFilter, BroadcastReceiver>) entry;
                        if (debug != 0) {
                            Log.v(AdEventRegistry.TAG, StringFog.decrypt("", "") + record.first);
                        }
                        // IntentFilter.match returns a negative code on a mismatch, so only
                        // non-negative results lead to delivery.
                        if (record.first.match(action, resolvedType, scheme, uri, categories, AdEventRegistry.TAG) >= 0) {
                            // Posting defers onReceive to the handler's queue, so receivers are
                            // not called from inside this loop or while this thread holds the
                            // lock.
                            broadcaster.handler.post(() -> record.second.onReceive(broadcaster.context, intent));
                        }
                    }
                }
            }
        }
    }

    /**
     * Saves the raw screen position of the MotionEvent in second as the TouchDelegate's last
     * touch, with both wall-clock time and elapsed time since boot. Points outside the saved
     * screen width and height are logged and dropped.
     */
    private void recordTouch() {
        try {
            // Raw coordinates are rounded to whole pixels; for example 12.6 becomes 13 and 12.4
            // becomes 12.
            final int x = Math.round(((MotionEvent) second).getRawX());
            final int y = Math.round(((MotionEvent) second).getRawY());
            // The bounds are inclusive, so an x equal to the stored width is accepted. If the
            // width is missing, optInt reads it as 0, which rejects every x above 0.
            if (x < 0 || y < 0 || x > JsonBuilder.loadObject(ScreenInfo.getKey(), false).optInt(ScreenInfo.WIDTH_KEY) ||
                y > JsonBuilder.loadObject(ScreenInfo.getKey(), false).optInt(ScreenInfo.HEIGHT_KEY)) {
                Logger.error(StringFog.decrypt("", ""), StringFog.decrypt("", "") + x +
                    StringFog.decrypt("", "") + y + StringFog.decrypt("", ""));
                return;
            }
            long timeInMillis = Calendar.getInstance().getTimeInMillis();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // The touch keeps both clocks: wall-clock time can jump when the user changes it, but
            // elapsedRealtime only moves forward.
            final TouchEvent event = new TouchEvent(x, y, timeInMillis, elapsedRealtime);
            final TouchDelegate delegate = (TouchDelegate) first;
            // The write is synchronized on the delegate, so code that reads lastTouch under the
            // same lock sees a whole event.
            synchronized (delegate) {
                delegate.lastTouch = event;
            }
        } catch (Throwable error) {
            ApiHelperBase.logError(StringFog.decrypt("", ""), StringFog.decrypt("", ""), error, false);
        }
    }

    /**
     * Prepares an event payload for upload. It applies the clock to the payload, removes the keys
     * listed under two array entries of the token manager's JSON, and trims the result to a size
     * limit. It then posts a store task in the background and passes the final JSON to
     * dispatchEvent.
     */
    private void processConfig() {
        final com.google.android.gms.auth.a helper = ((EventRecordTask) first).helper;
        final JSONObject data = (JSONObject) second;
        ((EventUploader) helper.c).clock.tryApply(data);
        EventUploader sessions = (EventUploader) helper.c;
        EventSink sink = new EventSink(helper, 21);
        // Only acquires and releases the store's lock
        synchronized (sessions.store) {
        }
        TokenManager s = sessions.getTokenManager();
        JSONObject paramsJson = s.json;
        String paramsKey = StringFog.decrypt("", "");
        // keys starts as an empty list, so a missing first array still lets the second array's
        // keys be added.
        List keys = new ArrayList<>();
        JSONArray array = paramsJson.optJSONArray(paramsKey);
        if (array != null) {
            keys = JsonBuilder.toList(array);
        }
        JSONObject stateJson;
        synchronized (s) {
            stateJson = s.json;
        }
        String extraKey = StringFog.decrypt("", "");
        ArrayList emptyList = new ArrayList<>();
        JSONArray extraArray = stateJson.optJSONArray(extraKey);
        // A missing second array adds nothing, so data loses only the keys that were listed.
        keys.addAll(extraArray != null ? JsonBuilder.toList(extraArray) : emptyList);
        // Keys are removed from data itself before it is wrapped in the EventPayload.
        for (String key : (List<String>) keys) {
            data.remove(key);
        }

        EventPayload holder = new EventPayload(data);
        TokenManager config = sessions.getTokenManager();
        int value;
        // The limit comes from a config key. In debug mode with a config flag set, the default is
        // 1000000; otherwise the default is 9850.
        resolved: {
            if (AdConfigProvider.getInstance().debugMode) {
                JSONObject debugJson;
                synchronized (config) {
                    debugJson = config.json;
                }
                if (debugJson.optBoolean(StringFog.decrypt("", ""), false)) {
                    JSONObject limitJson;
                    synchronized (config) {
                        limitJson = config.json;
                    }
                    value = limitJson.optInt(StringFog.decrypt("", ""), 1000000);
                    break resolved;
                }
            }
            JSONObject limitJson;
            synchronized (config) {
                limitJson = config.json;
            }
            value = limitJson.optInt(StringFog.decrypt("", ""), 9850);
        }
        // Truncation runs under the holder's lock and is skipped when the holder's JSON is null;
        // INTERNAL_KEY is passed as the only entry of the key list.
        synchronized (holder) {
            JSONObject payload = holder.json;
            if (payload != null) {
                JsonBuilder.truncate(payload, value, Arrays.asList(new String[]{Constants.INTERNAL_KEY}));
            }
        }
        SessionStore store = sessions.store;
        // Only acquires and releases the store's lock
        synchronized (store) {
        }
        // The store task (DispatchTask code 20) runs on the background handler, but dispatchEvent
        // below runs at once on this thread, so their order is not fixed.
        TaggedAdapter.getBackgroundHandler().post(new DispatchTask(store, holder, sink, 20));
        JSONObject ret;
        synchronized (holder) {
            ret = holder.json;
        }
        sessions.dispatchEvent(ret);
    }

    /**
     * Sends payload to a URL built from the server prefix and a path taken from a nested config
     * object. When that object or key is missing, the path falls back to the token manager's
     * default value, or to its debug value in debug mode.
     */
    private void dispatchRequest() {
        final TaskHolder task = ((TaskHolder) first);
        SessionTask sessionTask = (SessionTask) task.owner;
        JSONObject payload = (JSONObject) second;
        ((EventUploader) sessionTask.executor).clock.tryApply(payload);
        EventUploader executor = (EventUploader) sessionTask.executor;
        NetworkMonitor shared = executor.networkMonitor;
        ServerAddress address = executor.address;
        String urlPath;
        if (!AdConfigProvider.getInstance().debugMode) {
            TokenManager d = executor.getTokenManager();
            JSONObject combined;
            synchronized (d) {
                combined = d.json;
            }
            JSONObject configObject = combined.optJSONObject(StringFog.decrypt("", ""));
            urlPath = configObject != null ? configObject.optString(StringFog.decrypt("", ""), d.defaultValue) : d.defaultValue;
        } else {
            TokenManager d = executor.getTokenManager();
            JSONObject combined;
            synchronized (d) {
                combined = d.json;
            }
            JSONObject configObject = combined.optJSONObject(StringFog.decrypt("", ""));
            urlPath = configObject != null ? configObject.optString(StringFog.decrypt("", ""), d.debugValue) : d.debugValue;
        }
        String prefix = address.prefix;
        StringBuilder builder = new StringBuilder();
        // A null prefix or a null path is replaced by an empty string before the parts are joined.
        ApiHelperBase.appendPart(builder, "", "", prefix != null ? prefix : "");
        String url = builder.append(urlPath != null ? urlPath : "").toString();
        EventUploader owner = (EventUploader) sessionTask.executor;
        AdConfig config = owner.sender.config;
        Context context = owner.context;
        RemoteConfig configProvider = AdConfigProvider.getInstance();
        JSONObject configJson;
        synchronized (configProvider) {
            configJson = configProvider.settings;
        }
        // Retry is requested only when the retry flag is set and retryCount is not equal to
        // getMaxRetryCount; the test is inequality, so it is false only when the two are exactly
        // equal.
        boolean shouldRetry = configJson.optBoolean(configProvider.RETRY_FLAG_KEY, false) && configProvider.retryCount != configProvider.getMaxRetryCount();
        // The request callback receives the SessionTask through this ValueHolder.
        ValueHolder d = new ValueHolder(sessionTask);
        // An empty URL skips the request entirely and leaves only a verbose log entry.
        if (!TextUtils.isEmpty(url)) {
            ConfigRequest request = new ConfigRequest(payload, url, config, context, shouldRetry);
            // When the network monitor is stopped, the request is logged and dropped before any
            // thread is created.
            if (shared.stopped) {
                Logger.error(NetworkMonitor.tag, StringFog.decrypt("", ""));
                return;
            }
            DispatchTask queued = new DispatchTask(shared, d, request, 23);
            try {
                // Each request gets its own single-thread executor; calling shutdown right after
                // execute lets that thread end when the task finishes, without blocking here.
                ExecutorService requestExecutor = Executors.newSingleThreadExecutor();
                requestExecutor.execute(queued);
                requestExecutor.shutdown();
                return;
            } catch (Throwable error) {
                ApiHelperBase.logError(BridgeConstants.TAG, StringFog.decrypt("", ""), error, false);
                return;
            }
        }
        String tag = NetworkMonitor.tag;
        Logger.verbose(tag, tag, StringFog.decrypt("", ""), true);
    }

    /**
     * Sets the ConfigCheckTask as the config's loaded callback, and applies it at once if the
     * config has already loaded. The field is assigned before the loaded check.
     */
    private void assignAndNotify() {
        RemoteConfig c = (RemoteConfig) first;
        c.loadedCallback = (ConfigCheckTask) second;
        boolean isLoaded;
        synchronized (c) {
            isLoaded = c.loaded;
        }
        if (isLoaded) {
            ((ConfigCheckTask) second).apply();
        }
    }

    /**
     * Runs the CheckTask now if the config has loaded; otherwise it goes into pendingCallbacks to
     * wait for the load.
     */
    private void enqueueOrNotify() {
        RemoteConfig c = (RemoteConfig) first;
        boolean isLoaded;
        synchronized (c) {
            isLoaded = c.loaded;
        }
        if (isLoaded) {
            ((CheckTask) second).execute();
        } else {
            ((RemoteConfig) first).pendingCallbacks.add((CheckTask) second);
        }
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                // Loads a script built from the string in second into the WebView held by the
                // TaskRunner in first. It skips a view that is null or has neither a handler nor a
                // root view.
                TaskRunner c = (TaskRunner) first;
                WebView webView = (WebView) c.second;
                if (webView != null && (webView.getHandler() != null || webView.getRootView() != null)) {
                    StringBuilder builder = new StringBuilder();
                    ApiHelperBase.appendPart(builder, "", "", (String) second);
                    webView.loadUrl(builder.append(StringFog.decrypt("", "")).toString());
                }
                return;
            }

            case 1: {
                // Fills the MacroTask template by replacing placeholders with a config value, the
                // true literal, either the enabled literal or nothing, and the command.
                MacroTask c = (MacroTask) first;
                String message = MacroTask.TOKENS.template;
                try {
                    String placeholder = StringFog.decrypt("", "");
                    TokenManager cmd = AdConfigProvider.getInstance().tokenManager;
                    JSONObject cmdJson;
                    synchronized (cmd) {
                        cmdJson = cmd.json;
                    }
                    message = message.replace(placeholder, cmdJson.optString(StringFog.decrypt("", ""), cmd.defaultValue));
                    message = message.replace(StringFog.decrypt("",
                        ""), MacroTask.TOKENS.trueLiteral);
                    message = c.enabled ? message.replace(StringFog.decrypt("", ""),
                        MacroTask.TOKENS.enabledLiteral) : message.replace(StringFog.decrypt("",
                        ""), "");
                    message = message.replace(StringFog.decrypt("", ""), c.cmd);
                } catch (Throwable err) {
                    Logger.error(MacroTask.LOG_TAG, StringFog.decrypt("",
                        "") + err.getLocalizedMessage());
                }
                // NO_WRAP leaves out line breaks, so the encoded text stays on one line inside the
                // loaded URL string.
                final String data = Base64.encodeToString(message.getBytes(), Base64.NO_WRAP);
                // The code-0 task reads this runner's second as its WebView, so a code-1 runner
                // must be built with the WebView as second.
                MainThreadPoster.post(new TaskRunner(0, this, data));
                return;
            }

            case 2: {
                // Passes the item list in second to the view scan of the ViewTracker that owns the
                // DispatchTask.
                DispatchTask c = (DispatchTask) first;
                ArrayList items = (ArrayList) second;
                ViewTracker.scanViews((ViewTracker) c.owner, items);
                return;
            }

            case 3: {
                // Hands the response string in second to the ResponseCallback in first.
                ResponseCallback c = (ResponseCallback) first;
                String response = (String) second;
                c.handleResponse(response);
                return;
            }

            case 4: {
                // Loads the entry named in second unless the request holder is closed. On failure,
                // it posts an ERROR status to the cache listener on the main thread and stores the
                // innermost cause under the subject id.
                if (!((AdRequestHolder) ((CallbackTask) first).owner).closed.get()) {
                    Logger.info(StringFog.decrypt("", ""), StringFog.decrypt("", ""),
                        StringFog.decrypt("", "") + (String) second, false);
                    try {
                        CallbackTask c = (CallbackTask) first;
                        ((AdRequestHolder) c.owner).load((Context) c.payload, (String) c.subject, (String) second,
                            (AdapterBase) c.component, (GuardedTask) c.listener);
                    } catch (Throwable error) {
                        TrackedEntries listener = ((AdRequestHolder) ((CallbackTask) first).owner).cache;
                        if (listener != null) {
                            String package_ = (String) second;
                            Status status = Status.ERROR;
                            MainThreadPoster.post(new DispatchTask(listener, package_, status, 5));
                        }
                        AdRequestHolder loader = (AdRequestHolder) ((CallbackTask) first).owner;
                        HashMap failures;
                        synchronized (loader) {
                            // Only the map reference is read under the loader lock; the put below
                            // runs outside it.
                            failures = loader.failures;
                        }
                        String placementId = (String) ((CallbackTask) first).subject;
                        Throwable root;
                        // Walks down to the innermost cause
                        for (root = error; root.getCause() != null; root = root.getCause()) {
                        }
                        failures.put(placementId, root.toString());
                        ApiHelperBase.logError(StringFog.decrypt("", ""),
                            StringFog.decrypt("", "") + (String) second, error, true, true, true);
                    }
                }
                return;
            }

            case 5: {
                // Once the state holder is initialized, sends an ISAdQualitySegment as an event.
                // Only fields that are set are copied: -1 means unset for age, level and purchase
                // total, 0 for the creation date, null for paying, and an empty string for name
                // and gender.
                AdStateHolder c = (AdStateHolder) first;
                boolean initialized;
                synchronized (c) {
                    initialized = c.initialized;
                }
                if (!initialized) {
                    Logger.warn(StringFog.decrypt("", ""),
                        StringFog.decrypt("", ""));
                } else {
                    SegmentReporter reporter = ((AdStateHolder) first).segmentReporter;
                    if (reporter != null) {
                        ISAdQualitySegment segment = (ISAdQualitySegment) second;
                        EventUploader dispatcher = reporter.dispatcher;
                        String eventName = StringFog.decrypt("", "");
                        // Starts from the segment's custom data, so any standard field below
                        // replaces a custom entry that has the same key.
                        JSONObject object = new JSONObject(segment.getCustomData());
                        try {
                            if (!TextUtils.isEmpty(segment.getName())) {
                                object.put(StringFog.decrypt("", ""), segment.getName());
                            }
                            if (segment.getAge() != -1) {
                                object.put(StringFog.decrypt("", ""), segment.getAge());
                            }
                            if (!TextUtils.isEmpty(segment.getGender())) {
                                object.put(StringFog.decrypt("", ""), segment.getGender());
                            }
                            if (segment.getLevel() != -1) {
                                object.put(StringFog.decrypt("", ""), segment.getLevel());
                            }
                            if (segment.getIsPaying() != null) {
                                object.put(StringFog.decrypt("", ""),
                                    segment.getIsPaying().get());
                            }
                            if (segment.getInAppPurchasesTotal() != -1.0) {
                                object.put(StringFog.decrypt("", ""),
                                    segment.getInAppPurchasesTotal());
                            }
                            if (segment.getUserCreationDate() != 0L) {
                                object.put(StringFog.decrypt("", ""),
                                    segment.getUserCreationDate());
                            }
                        } catch (JSONException ignored) {
                            // The fields added before the failure are still sent
                        }
                        dispatcher.sendEvent(eventName, object, null, null);
                    }
                }
                return;
            }

            case 6: {
                // Marks the gate handled before forwarding the activity, so the flag is set even
                // if the listener throws.
                ActivityGate c = (ActivityGate) first;
                c.handled = true;
                ((ActivityListener) c.listener).onActivity((Activity) second);
                return;
            }

            case 7: {
                // Builds and sends the network request; see dispatchRequest.
                dispatchRequest();
                return;
            }

            case 8: {
                // Filters, trims and dispatches the event payload; see processConfig.
                processConfig();
                return;
            }

            case 9: {
                ((AdStateHolder) ((ConfigOwner) ((ValueHolder) first).value).stateHolder).segmentReporter
                    .track(StringFog.decrypt("", ""),
                        Collections.singletonList((String) second));
                return;
            }

            case 10: {
                // Delivers the JSON event to registered receivers; see broadcastIntent.
                broadcastIntent();
                return;
            }

            case 11: {
                // Posts a code-12 task to the main thread for each view that is still alive.
                // Cleared references are skipped but stay in the list.
                for (WeakReference reference : (ArrayList<WeakReference>) ((ListenerRegistry) first).views) {
                    View view = (View) reference.get();
                    if (view != null) {
                        MainThreadPoster.post(new TaskRunner(12, this, view));
                    }
                }
                return;
            }

            case 12: {
                TaskRunner c = (TaskRunner) first;
                View view = (View) second;
                ((AdListenerRef) c.second).onSecondaryView(view);
                return;
            }

            case 13: {
                // Syncs the registry's weak view list with the views in second. It keeps live
                // views that are still present and drops the rest. It adds new views, then posts
                // flag 1 for each added view and flag 0 for each removed one.
                ListenerAdapter c = (ListenerAdapter) first;
                ArrayList tracked = c.registry.views;
                // An identity set, so two views that are equal but distinct objects count as
                // different.
                Set current = Collections.newSetFromMap(new IdentityHashMap<>());
                ArrayList allViews = (ArrayList) second;
                current.addAll(allViews);
                ArrayList removed = new ArrayList<>();
                Iterator iterator = tracked.iterator();
                // Drops references that are cleared or no longer in the current views
                while (iterator.hasNext()) {
                    View view = (View) ((WeakReference) iterator.next()).get();
                    if (view != null && current.contains(view)) {
                        continue;
                    }
                    iterator.remove();
                    if (view != null) {
                        removed.add(view);
                    }
                }
                outer:
                for (View view : (ArrayList<View>) allViews) {
                    ListenerRegistry registry = c.registry;
                    for (WeakReference reference : (ArrayList<WeakReference>) registry.views) {
                        // Identity comparison again; a view listed twice in second is added only
                        // once, because the first add is found on the later pass.
                        if (reference.get() == view) {
                            continue outer;
                        }
                    }
                    registry.views.add(new WeakReference(view));
                    MainThreadPoster.post(new ViewEventTask(this, view, 1));
                }
                // Removal events are posted only after every addition event has been posted.
                for (int index = 0; index < removed.size(); index++) {
                    View view = (View) removed.get(index);
                    MainThreadPoster.post(new ViewEventTask(this, view, 0));
                }
                return;
            }

            case 14: {
                ErrorContext c = (ErrorContext) first;
                // Sends the frame, its parent, the details and the throwable list in second to the
                // reporter.
                ErrorReporter reporter = c.reporter;
                CommandCallback frame = c.frame;
                CommandCallback parent = frame.parent;
                ArrayList throwables = (ArrayList) second;
                reporter.report(frame, parent, c.details, throwables);
                return;
            }

            case 15: {
                ((com.google.firebase.auth.internal.a) ((SessionTask) ((ValueHolder) first).value).listener).a(second);
                return;
            }

            case 16: {
                recordTouch();
                return;
            }

            case 17: {
                // Deletes the stored record whose key is appId followed by the payload id; for
                // example, appId "x" and id "7" give "x7".
                SessionStore c = (SessionStore) first;
                TaggedAdapter store = c.configStore;
                String id = ((EventPayload) second).id;
                store.deleteByKey(c.appId + id);
                return;
            }

            case 18: {
                // Counts records for the key formed from appId plus a suffix, then posts the count
                // to the main thread.
                SessionStore c = (SessionStore) first;
                TaggedAdapter store = c.configStore;
                String suffix = StringFog.decrypt("", "");
                String key = c.appId + suffix;
                com.google.android.gms.auth.a backend = (com.google.android.gms.auth.a) store.payload;
                int count = 0;
                try {
                    count = ((ValueTable) backend.c).execute(key);
                } catch (Throwable ignored) {
                    // Falls back to a count of zero
                }
                // The count is 0 if the lookup threw.
                MainThreadPoster.post(new CountTask(this, count));
                return;
            }

            case 19: {
                ValueHolder c = (ValueHolder) ((DispatchTask) first).data;
                // A null string in second counts as empty, the same as "".
                boolean empty = TextUtils.isEmpty((String) second);
                if (empty) {
                    TaggedAdapter store = ((LoadState) ((EventSink) ((EventSink) c.value).payload).payload).modules.adapter;
                    String key = StringFog.decrypt("", "");
                    String value = StringFog.decrypt("", "");
                    // When second is empty, a fixed key and value are written on the background
                    // handler. In both cases the result with the empty flag is posted to the main
                    // thread.
                    TaggedAdapter.getBackgroundHandler().post(new StoreTask(store, key, value, 1));
                }
                MainThreadPoster.post(new ResultTask(c, empty));
                return;
            }

            case 20: {
                ((ListHolder) first).consumer.accept((ArrayList) second);
                return;
            }

            case 21: {
                // Only a key found in TRACKED_KEYS triggers the follow-up task on the main thread;
                // other strings are ignored.
                if (Constants.TRACKED_KEYS.contains((String) second)) {
                    MainThreadPoster.post(new EventSink(this, 28));
                }
                return;
            }

            case 22: {
                assignAndNotify();
                return;
            }

            case 23: {
                enqueueOrNotify();
                return;
            }

            default: {
                ((RemoteConfig) first).pendingRequests.add((CheckTask) second);
                RemoteConfig c = (RemoteConfig) first;
                boolean isLoaded;
                synchronized (c) {
                    isLoaded = c.loaded;
                }
                if (isLoaded) {
                    ((CheckTask) second).execute();
                }
            }
        }
    }
}
