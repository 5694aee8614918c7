/*
 * Bundles a kind code with three untyped slots (owner, target and data), and run switches on the
 * kind to perform one deferred action, casting the slots to whatever that kind expects. The
 * actions include reporting web page events, rescanning views, updating tracked entries, loading
 * ads, notifying init listeners of failure, relaying media and click callbacks, attaching an
 * overlay, persisting session events and dispatching events through providers. Many kinds hand
 * follow-up work to MainThreadPoster, and kinds chain: kind 9 filters registered adapters and then
 * posts a kind 7 task that loads ads with them. A kind built with slot values of the wrong types
 * fails in run with ClassCastException.
 */
package app.ads.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;
import talnetix.EventSink;

/* Runs one of several deferred actions; which one is chosen by kind. */
public final class DispatchTask extends GuardedTask {
    /**
     * The slots have no fixed meaning. For example, kind 19 uses target as the ViewGroup, data as
     * the overlay and owner as the layout listener, while kind 8 uses data as the listener set.
     */
    public final Object data;
    /**
     * Selects the branch in run; any value outside 0 to 23 falls to the default event-dispatch
     * branch.
     */
    public final int kind;
    public final Object owner;
    public final Object target;

    /**
     * General constructor; the argument order is owner, target, data and then kind, unlike the two
     * fixed-kind constructors below.
     */
    public DispatchTask(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.owner = obj;
        this.target = obj2;
        this.data = obj3;
    }

    /**
     * Fixed to kind 19: adds the overlay to the group and re-registers the layout listener.
     */
    public DispatchTask(ViewGroup viewGroup, TouchInterceptLayout touchInterceptLayout, LayoutChangeHandler layoutChangeHandler) {
        this.kind = 19;
        this.target = viewGroup;
        this.data = touchInterceptLayout;
        this.owner = layoutChangeHandler;
    }

    /**
     * Fixed to kind 8: reports the error and message to every listener in the set, then empties
     * the set.
     */
    public DispatchTask(Set set, ISAdQualityInitError iSTalneTixInitError, String str) {
        this.kind = 8;
        this.data = set;
        this.owner = iSTalneTixInitError;
        this.target = str;
    }

    /* Builds the ad once the network is connected; until then the request waits in the receiver's queue. */
    private final void buildWhenInitialized() {
        Object callback = this.target;
        ConfigRequest request = (ConfigRequest) this.data;
        ConnectivityReceiver store = ((NetworkMonitor) this.owner).store;
        boolean connected;
        // The flag is read and the request enqueued under one lock on the receiver, so other code
        // synchronized on it never sees a disconnected state without the request queued.
        synchronized (store) {
            connected = store.connected;
            if (!connected) {
                // The queued PendingLoad carries this task, the callback and the request, so
                // nothing here is lost while the network is down.
                store.pendingTasks.add(new PendingLoad(this, callback, request, 0));
            }
        }
        if (!connected) {
            return;
        }
        // Every connected outcome posts a LoadResultTask to the main thread: flag 1 with the ad on
        // success, and flag 0 with no ad when creation returns null or throws.
        try {
            LoadedAd loadedAd = AdFactory.create(request.body, request.url, request.settings, request.context, request.retry);
            if (loadedAd == null) {
                MainThreadPoster.post(new LoadResultTask(loadedAd, callback, 0));
                return;
            }
            String id = loadedAd.id;
            Logger.debug(StringFog.decrypt("", ""), StringFog.decrypt("", "") + id);
            MainThreadPoster.post(new LoadResultTask(loadedAd, callback, 1));
            return;
        } catch (Exception e) {
            Logger.error(NetworkMonitor.tag, StringFog.decrypt("", "") + e.getLocalizedMessage());
            MainThreadPoster.post(new LoadResultTask(null, callback, 0));
            return;
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Builds a status event for a web page: the type comes from the request name, the
                // ID from target, and the flag is added only when the request asks to persist.
                WebEventRequest webEventRequest = (WebEventRequest) this.owner;
                JSONObject jSONObject = new JSONObject();
                try {
                    jSONObject.put(EventKeys.KEY_TYPE, (String) webEventRequest.name);
                    jSONObject.put(EventKeys.KEY_STATUS, StringFog.decrypt("", ""));
                    jSONObject.put(EventKeys.ID_KEY, (String) this.target);
                    if (webEventRequest.persist) {
                        jSONObject.put(EventKeys.KEY_FLAG, true);
                    }
                } catch (JSONException e) {
                    Logger.error(StringFog.decrypt("", ""), StringFog.decrypt("", "") + e.getLocalizedMessage());
                }
                WebTracker webTracker = ((WebEventBridge) webEventRequest.bridge).bridge;
                WebSession session = webTracker.session;
                // The host view stays null when there is no session, no view reference, or the
                // reference has been cleared.
                ActivityContext hostView = null;
                if (session != null) {
                    Reference viewRef = session.host.viewRef;
                    if (viewRef != null) {
                        hostView = (ActivityContext) viewRef.get();
                    }
                }
                webTracker.sendEvent(jSONObject, (WebView) webEventRequest.webView, hostView, this.data);
                return;
            case 1:
                // Rescans for views of the tracker's target class. It clears the pending list,
                // then collects matches under the root view in data, or across the whole Activity
                // in target when data is null.
                ViewTracker viewTracker = (ViewTracker) this.owner;
                viewTracker.pendingViews.clear();
                Class targetClass = viewTracker.targetClass;
                TrackerSettings trackerSettings = viewTracker.settings;
                boolean z = trackerSettings.recurse;
                ArrayList arrayList = viewTracker.pendingViews;
                ArrayList list = trackerSettings.ignoredClasses;
                ArrayList list2 = trackerSettings.ignoredIds;
                View view = (View) this.data;
                if (view != null) {
                    ViewFinder.collectChildren(view, targetClass, null, false, z, list2, list, arrayList);
                } else {
                    ViewFinder.findViews((Activity) this.target, targetClass, -1, null, false, z, list2, list, arrayList);
                }
                // The root itself is tested separately and appended when it matches.
                if (ViewFinder.isMatch((View) this.data, viewTracker.targetClass, null, viewTracker.settings.ignoredIds, viewTracker.settings.ignoredClasses)) {
                    arrayList.add((View) this.data);
                }
                // A copy is handed on, so later clears of pendingViews do not change the list
                // being scanned. When async is set, the scan is posted to the main thread instead
                // of running here.
                ArrayList arrayList2 = new ArrayList(viewTracker.pendingViews);
                if (viewTracker.settings.async) {
                    MainThreadPoster.post(new TaskRunner(2, this, arrayList2));
                    return;
                } else {
                    ViewTracker.scanViews(viewTracker, arrayList2);
                    return;
                }
            case 2:
                // Passes target and a one-element list holding the Activity in data to
                // JsonHolder.sendMessage, with both flags false.
                JsonHolder.sendMessage((JsonHolder) ((com.google.android.gms.auth.a) this.owner).c, (String) this.target, false, false, Collections.singletonList((Activity) this.data));
                return;
            case 3:
                // Copies metadata into the entry stored under target. A key with no entry is
                // ignored.
                TrackedEntry entry = ((TrackedEntries) this.owner).get((String) this.target);
                if (entry != null) {
                    EntryInfo entryInfo = (EntryInfo) this.data;
                    EntryMeta entryMeta = entryInfo.meta;
                    entry.type = entryMeta.type;
                    entry.id = entryMeta.id;
                    entry.key = entryInfo.source.getId();
                    // Two specific source IDs are replaced by TrackedEntry.DEFAULT_KEY, and any
                    // other ID is kept as given.
                    if (StringFog.decrypt("", "").equals(entry.key) || StringFog.decrypt("", "").equals(entry.key)) {
                        entry.key = TrackedEntry.DEFAULT_KEY;
                    }
                    EntryMeta entryMeta2 = entryInfo.meta;
                    entry.label = entryMeta2.label;
                    entry.extra = entryMeta2.extra;
                    entry.value = entryInfo.getExtra();
                    return;
                }
                return;
            case 4:
                ((RequestDispatcher) this.owner).sendRequest((BaseSigner) this.target, (ResponseCallback) this.data);
                return;
            case 5:
                // Sets the status only when an entry exists for target; otherwise nothing happens.
                TrackedEntry entry2 = ((TrackedEntries) this.owner).get((String) this.target);
                if (entry2 != null) {
                    entry2.setStatus((Status) this.data);
                    return;
                }
                return;
            case 6:
                TrackedEntry entry3 = ((TrackedEntries) this.owner).get((String) this.target);
                if (entry3 != null) {
                    // The callback is stored before the status becomes READY, so code reacting to
                    // setStatus can already reach it.
                    entry3.callback = (ResultCallback) this.data;
                    entry3.setStatus(Status.READY);
                    return;
                }
                return;
            case 7:
                // The ad checks are stored in the holder before loadAds runs, so the load sees the
                // current map. Afterwards a config callback is posted on the config handler, and
                // that post is skipped when the handler is null.
                HashMap configMap = AdConfigProvider.getInstance().getAdChecks();
                AdRequestHolder holder = (AdRequestHolder) this.owner;
                holder.configMap = configMap;
                holder.loadAds((Context) this.target, (LinkedHashMap) this.data, new EventSink(this, 9));
                RemoteConfig adConfig = AdConfigProvider.getInstance();
                ConfigCallback configCallback = new ConfigCallback(this, 1);
                Handler configHandler = adConfig.handler;
                if (configHandler != null) {
                    configHandler.post(new TaskRunner(24, adConfig, configCallback));
                }
                return;
            case 8:
                // Null listeners are skipped. Clearing the set afterwards means this task tells
                // each listener of the failure only once.
                Set<ISAdQualityInitListener> set = (Set) this.data;
                for (ISAdQualityInitListener iSTalneTixInitListener : set) {
                    if (iSTalneTixInitListener != null) {
                        iSTalneTixInitListener.talneTixSdkInitFailed((ISAdQualityInitError) this.owner, (String) this.target);
                    }
                }
                set.clear();
                return;
            case 9:
                // Posts an EventSink first. When ad config is not enabled, it then schedules a
                // PrefetchTask after a delay read from the settings.
                MainThreadPoster.post(new EventSink(this, 16));
                AdRequestHolder adLoader = (AdRequestHolder) this.owner;
                Context context = (Context) this.data;
                boolean enabled;
                synchronized (adLoader) {
                    enabled = AdConfigProvider.getInstance().isEnabled();
                }
                if (!enabled) {
                    PrefetchTask prefetchTask = new PrefetchTask(adLoader, 0);
                    RemoteConfig adConfig2 = AdConfigProvider.getInstance();
                    JSONObject jsonObject;
                    synchronized (adConfig2) {
                        jsonObject = adConfig2.settings;
                    }
                    // optInt falls back to RETRY_DELAY_MS when the key is absent or its value
                    // cannot be read as a number.
                    MainThreadPoster.postDelayed(prefetchTask, jsonObject.optInt(adConfig2.APP_ID_KEY, adConfig2.RETRY_DELAY_MS));
                }
                // The registry's keys are copied, so the loop does not walk the live key set. For
                // each key, only adapters whose class is available are kept. A key whose list is
                // null is dropped, while a key with no available adapters maps to an empty list.
                ArrayList arrayList3 = new ArrayList(AdapterRegistry.directoryRegistered.keySet());
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                Iterator it = arrayList3.iterator();
                while (it.hasNext()) {
                    String str2 = (String) it.next();
                    List<AdapterBase> list3 = (List) AdapterRegistry.directoryRegistered.get(str2);
                    if (list3 != null) {
                        ArrayList arrayList4 = new ArrayList();
                        for (AdapterBase adapterBase : list3) {
                            if (AdapterRegistry.isClassAvailable(adapterBase)) {
                                arrayList4.add(adapterBase);
                            }
                        }
                        linkedHashMap.put(str2, arrayList4);
                    }
                }
                // The filtered map, in the order the keys were iterated, goes to a kind 7 task on
                // the main thread, which loads ads with it.
                MainThreadPoster.post(new DispatchTask(adLoader, context, linkedHashMap, 7));
                return;
            case 10:
                // Relays the click wrapper and the view to the dispatcher's delegate.
                ClickEventDispatcher clickEventDispatcher = (ClickEventDispatcher) this.owner;
                clickEventDispatcher.delegate.handleClick((ClickListenerWrapper) this.target, (View) this.data);
                return;
            case 11:
                // Calls the sink with the callback, the callback's target, the holder, and an
                // argument array. concatArgs builds that array from the task's owner and extra
                // list, followed by the DeviceTask, the Context and the Intent.
                DeviceTask intentDispatcher = (DeviceTask) this.owner;
                ResultSink resultSink = intentDispatcher.sink;
                List list4 = intentDispatcher.extra;
                CommandCallback requestContext = intentDispatcher.callback;
                resultSink.call(requestContext, requestContext.target, intentDispatcher.holder, JsBridgeFunctions.concatArgs(intentDispatcher.owner, list4, new Object[]{intentDispatcher, (Context) this.target, (Intent) this.data}));
                return;
            case 12:
                // Kinds 12, 14 and 15 relay a media event and its MediaPlayer to the wrapper's
                // delegate on whichever thread runs this task.
                MediaPreparedWrapper mediaErrorDispatcher = (MediaPreparedWrapper) this.owner;
                mediaErrorDispatcher.delegate.onError((ErrorEvent) this.target, (MediaPlayer) this.data);
                return;
            case 13:
                ItemStore itemStore = (ItemStore) this.owner;
                // The put is made under the store's lock, so it does not interleave with other
                // code synchronized on the store; a repeated key replaces the old item.
                synchronized (itemStore) {
                    ((ItemStore) this.owner).items.put((String) this.target, (ItemValue) this.data);
                }
                return;
            case 14:
                MediaCompletionWrapper mediaCompletionDispatcher = (MediaCompletionWrapper) this.owner;
                mediaCompletionDispatcher.delegate.onEvent((PlayerEvent) this.target, (MediaPlayer) this.data);
                return;
            case 15:
                MediaProgressDispatcher mediaProgressDispatcher = (MediaProgressDispatcher) this.owner;
                mediaProgressDispatcher.delegate.dispatch((ProgressEvent) this.target, (MediaPlayer) this.data);
                return;
            case 16:
                // Delivers the ArrayList in data to the sink, along with the holder's context,
                // that context's target and the holder's extra.
                ResultHolder resultHolder = (ResultHolder) this.owner;
                ((ResultSink) this.target).call(resultHolder.context, resultHolder.context.target, resultHolder.extra, (ArrayList) this.data);
                return;
            case 17:
                JSONObject jSONObject2 = (JSONObject) this.target;
                // Updates or creates a JSON entry under a key derived from the JSON. A new key
                // creates an entry, and an existing entry has the JSON merged into it. In both
                // cases the listener in data replaces the previous one.
                RequestProcessor jsonStore = (RequestProcessor) this.owner;
                String keyFor = RequestProcessor.keyFor(jsonStore, jSONObject2);
                HashMap hashMap = jsonStore.entries;
                JsonEntry jsonEntry = (JsonEntry) hashMap.get(keyFor);
                if (jsonEntry == null) {
                    jsonEntry = new JsonEntry(jSONObject2);
                    hashMap.put(keyFor, jsonEntry);
                } else {
                    jsonEntry.merge(jSONObject2);
                }
                jsonEntry.listener = (ListenerRef) this.data;
                return;
            case 18:
                // For the matching action, a true boolean extra posts result mode 2. Otherwise it
                // posts mode 1 if the receiver reports connected, and mode 0 if not.
                Intent intent = (Intent) this.target;
                try {
                    if (intent.getAction().equals(StringFog.decrypt("", ""))) {
                        String storeTag = ConnectivityReceiver.TAG;
                        Logger.debug(storeTag, StringFog.decrypt("", ""));
                        if (intent.getBooleanExtra(StringFog.decrypt("", ""), false)) {
                            Logger.debug(storeTag, StringFog.decrypt("", ""));
                            MainThreadPoster.post(new BroadcastResultTask(this, 2));
                        } else if (((ConnectivityReceiver) this.owner).checkConnected()) {
                            MainThreadPoster.post(new BroadcastResultTask(this, 1));
                        } else {
                            MainThreadPoster.post(new BroadcastResultTask(this, 0));
                        }
                    }
                } catch (Exception e) {
                    ApiHelperBase.logError(ConnectivityReceiver.TAG, StringFog.decrypt("", ""), e, false);
                }
                return;
            case 19:
                ((ViewGroup) this.target).addView((TouchInterceptLayout) this.data, new ViewGroup.LayoutParams(-1, -1));
                ((ViewGroup) this.target).removeOnLayoutChangeListener((LayoutChangeHandler) this.owner);
                ((ViewGroup) this.target).addOnLayoutChangeListener((LayoutChangeHandler) this.owner);
                return;
            case 20:
                // Stores the session event only while the table query for appId plus a suffix
                // returns at most 10000. A query that throws leaves the result at 0, so the write
                // still happens.
                SessionStore sessionStore = (SessionStore) this.owner;
                TaggedAdapter configStore = sessionStore.configStore;
                String suffix = StringFog.decrypt("", "");
                StringBuilder builder = new StringBuilder();
                String appId = sessionStore.appId;
                String str3 = builder.append(appId).append(suffix).toString();
                com.google.android.gms.auth.a castContext = (com.google.android.gms.auth.a) configStore.payload;
                int i = 0;
                try {
                    i = ((ValueTable) castContext.c).execute(str3);
                } catch (Throwable th) {
                }
                // Example: a result of 10001 skips the write, but the EventSink in data is still
                // posted below.
                if (i <= 10000) {
                    EventPayload sessionEntry = (EventPayload) this.target;
                    String storageKey = appId + sessionEntry.id;
                    // storageKey is appId followed by the event ID. If it is empty, an error is
                    // logged and the method returns without posting the sink.
                    if (TextUtils.isEmpty(storageKey)) {
                        Logger.logError(SessionStore.buildSessionKey(sessionStore), StringFog.decrypt("", ""), StringFog.decrypt("", ""), null, null, true);
                        return;
                    }
                    String entryJson;
                    try {
                        JSONObject json = new JSONObject();
                        json.put(StringFog.decrypt("", ""), sessionEntry.json);
                        json.put(StringFog.decrypt("", ""), sessionEntry.id);
                        entryJson = json.toString();
                    } catch (JSONException e2) {
                        return;
                    }
                    Logger.logDebug(SessionStore.buildSessionKey(sessionStore), StringFog.decrypt("", ""), StringFog.decrypt("", ""), entryJson, true);
                    sessionStore.configStore.storeEncryptedValue(storageKey, entryJson);
                }
                // Reached after a successful write or when the limit skipped it; a null sink is
                // not posted.
                EventSink eventSink = (EventSink) this.data;
                if (eventSink != null) {
                    MainThreadPoster.post(eventSink);
                }
                return;
            case 21:
                JsonHolder.sendMessage(((CallbackHolder) this.owner).holder, ApiHelperBase.buildMessage(new StringBuilder(), "", "") + (String) this.target, false, false, (List) this.data);
                return;
            case 22:
                // Only the decrypted read happens on the thread running this task, and its result
                // is passed on through a mode 19 TaskRunner posted to the main thread.
                String readDecryptedValue = ((TaggedAdapter) this.owner).readDecryptedValue((String) this.target);
                MainThreadPoster.post(new TaskRunner(19, this, readDecryptedValue));
                return;
            case 23:
                buildWhenInitialized();
                return;
            default:
                // Every registered provider may add extras to the event JSON. The loop walks a
                // HashSet copy, so changes to the listeners during the loop do not disturb it.
                EventDispatcher eventDispatcher = (EventDispatcher) this.owner;
                String str4 = (String) this.target;
                JSONObject jSONObject4 = (JSONObject) this.data;
                Iterator it2 = new HashSet(eventDispatcher.listeners).iterator();
                while (it2.hasNext()) {
                    JSONObject handle = ((EventExtrasProvider) it2.next()).provideExtras(str4, jSONObject4);
                    if (handle != null) {
                        JsonBuilder.merge(jSONObject4, handle, false);
                    }
                }
                // Device and session IDs are moved out of the event body into a separate object.
                // remove returns null for a missing key, and put with a null value removes the
                // key, so an absent ID leaves no entry.
                JSONObject jSONObject5 = new JSONObject();
                try {
                    jSONObject5.put(EventKeys.KEY_DEVICE_ID, jSONObject4.remove(EventKeys.KEY_DEVICE_ID));
                    jSONObject5.put(EventKeys.KEY_SESSION_ID, jSONObject4.remove(EventKeys.KEY_SESSION_ID));
                } catch (JSONException e3) {
                }
                // A mode 21 TaskRunner bound to the dispatcher and the event name is passed to
                // sendEvent as the follow-up task.
                TaskRunner relayTask = new TaskRunner(21, eventDispatcher, str4);
                eventDispatcher.dispatcher.sendEvent(str4, jSONObject4, jSONObject5, relayTask);
                return;
        }
    }
}
