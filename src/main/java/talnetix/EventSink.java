/*
 * EventSink packs many small jobs into one GuardedTask: taskType picks the branch in runGuarded,
 * and payload holds that job's input, cast to whatever type the branch expects. Work moves forward
 * as a chain of posted steps, because most branches post more EventSink, CallbackTask,
 * DispatchTask or ParallelTask objects through MainThreadPoster instead of doing everything at
 * once. Kind 14 starts SDK setup and loads adapters one after another, kind 18 turns a slot config
 * into JsonHolders and acts on their pending ads, and kind 17 records a request that was skipped.
 * onFailure adds its own handling only for kind 18 and passes every other kind to the superclass.
 */
package talnetix;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import app.ads.bridge.*;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each taskType expects a payload of one exact type, so pairing a kind with the wrong object fails
 * with ClassCastException when runGuarded casts it.
 */
public final class EventSink extends GuardedTask {

    /**
     * Values 0 through 28 have their own cases. Any other value, including the 29 that case 25
     * posts, falls to the default branch, which reads payload as an EventSink whose own payload is
     * a CacheEntry.
     */
    public final int taskType;

    /**
     * For kinds 6, 12, 15, 20 and the default branch, payload is another EventSink, so the step
     * reaches back into the payload of the task that created it.
     */
    public final Object payload;

    public EventSink(Object t, int type) {
        super();
        this.taskType = type;
        this.payload = t;
    }


    /**
     * Handles kind 14. The holder lock makes setup happen once: the first call does the work and
     * sets initialized, later calls either do nothing (ready already set) or only re-post the
     * kind-15 step.
     */
    private final void startInit() {
        LoadState state = (LoadState) payload;
        if (!state.ready) return;

        AdRequestHolder holder = state.modules.requestHolder;
        Context context = state.context;
        // When this step runs as kind 15, it reads modules.adapter from this task's LoadState and
        // posts a DispatchTask of kind 22 to the adapter's background handler.
        EventSink next = new EventSink(this, 15);

        synchronized (holder) {
            if (holder.ready.get()) return;
            if (holder.initialized) {
                // Kind 12 runs its wrapped EventSink directly, so this posts the kind-15 step to
                // run on a later main-thread turn.
                MainThreadPoster.post(new EventSink(next, 12));
                return;
            }
            String tag = StringFog.decrypt("", "");
            Logger.info(tag, tag, StringFog.decrypt("", "") + IronSourceAdQuality.getSDKVersion() + StringFog.decrypt("", ""), true);
            // The remote config is set up before the adapters load, so the ad checks asked for meanwhile wait for its load
            // (DispatchTask kind 7, TaskRunner kind 24). Its requests start with the address in the system property
            // "ads.bridge.address" (empty by default: nothing is requested).
            AdConfigProvider.getInstance().init(context, new NetworkMonitor(context), new ServerAddress(System.getProperty("ads.bridge.address", "")),
                    new TalneTixListenerForwarder(new ConfigOwner(AdStateHolder.getInstance())), false);
            // fallback runs after the last adapter in the chain has loaded. Every branch below
            // ends its chain with it.
            GuardedTask fallback = new DispatchTask(holder, next, context, 9);

            if (holder.isAdapterMode()) {
                // The copy into an ArrayList is needed because Arrays.asList is fixed-size and the
                // next lines remove from the front.
                List<AdapterBase> adapters = Arrays.asList(new AdapterStub(1), new AdapterStub(3), new AdapterStub(4));
                ArrayList<AdapterBase> adapterList = new ArrayList<>(adapters);
                String keyPrefix = AdapterRegistry.KEY_PREFIX;
                List<String> classes = AdapterRegistry.CLASS_NAMES;
                // Adapters and class names are paired by position, so CLASS_NAMES must hold at
                // least as many entries as there are adapters, or remove(0) throws. Removing from
                // copies leaves the registry list unchanged.
                ArrayList<String> classList = new ArrayList<>(classes);
                if (!adapterList.isEmpty()) {
                    AdapterBase first = adapterList.remove(0);
                    String firstClass = (String) classList.remove(0);
                    // Example with stubs 1, 3 and 4: stub 1 is posted now with a chain that holds
                    // [3, 4]. Splitting that chain in the same way as case 11 posts stub 3 with
                    // [4], and then stub 4 goes straight to fallback.
                    GuardedTask chain = adapterList.isEmpty() ? fallback : new CallbackTask(holder, context, adapterList, classList, fallback, 3);
                    MainThreadPoster.post(new CallbackTask(holder, firstClass, context, first, chain, 2));
                }
            } else {
                AdapterStub stub = new AdapterStub(2);
                String keyPrefix = AdapterRegistry.KEY_PREFIX;
                // Without adapter mode, one stub is loaded under the registry key prefix, and
                // fallback follows it directly.
                MainThreadPoster.post(new CallbackTask(holder, keyPrefix, context, stub, fallback, 2));
            }

            // This flag is set inside the lock after the posts. A second call that arrives while
            // loading is still in progress therefore takes the initialized branch instead of
            // loading again.
            holder.initialized = true;
        }
    }



    /**
     * Handles kind 17. An ad unit already present in failures is ignored, so each unit is reported
     * once. A null cache returns before anything is recorded, so that case is not marked as
     * reported.
     */
    private final void reportInitFailure() {
        AdRequestHolder holder = ((PendingRequest) payload).holder;
        String tag = AdRequestHolder.TAG;
        HashMap<String, String> loaded;
        synchronized (holder) {
            loaded = holder.failures;
        }
        if (loaded.containsKey(((PendingRequest) payload).request.config.adUnitId)) {
            return;
        }

        TrackedEntries cache = ((PendingRequest) payload).holder.cache;

        if (cache == null) return;

        String adUnitId = ((PendingRequest) payload).request.config.adUnitId;
        Status mode = Status.SKIPPED;
        // The SKIPPED status goes out on the main thread before the record and the failure entry
        // are stored.
        MainThreadPoster.post(new DispatchTask(cache, adUnitId, mode, 5));
        PendingRequest pending = (PendingRequest) payload;
        JSONObject record = AdRequestHolder.createRecord(pending.holder, pending.request);
        try {
            record.put(StringFog.decrypt("", ""), false);
        } catch (JSONException e) {
        }
        AdRequestHolder holder1 = ((PendingRequest) payload).holder;
        HashMap<String, JSONObject> records;
        synchronized (holder1) {
            records = holder1.records;
        }
        records.put(((PendingRequest) payload).request.config.adUnitId, record);

        TrackedEntry entry = cache.get(((PendingRequest) payload).request.config.adUnitId);
        // The message is the cache entry's key as text, or null if there is no entry. A null value
        // still marks the unit, because the check above uses containsKey, not the value.
        String errorMsg = entry != null ? String.valueOf(entry.key) : null;
        AdRequestHolder holder2 = ((PendingRequest) payload).holder;
        HashMap<String, String> failures;
        synchronized (holder2) {
            failures = holder2.failures;
        }
        failures.put(((PendingRequest) payload).request.config.adUnitId, errorMsg);
        AdInstance request = ((PendingRequest) payload).request;
        boolean initRequired;
        synchronized (request) {
            initRequired = request.settings.isInitRequired();
        }
        // The listener call happens only when the request's settings require init. The text
        // combines the config name, the settings' toStringInfo and the request's describe().
        if (initRequired) {
            AdRequestHolder holder3 = ((PendingRequest) payload).holder;
            ISAdQualityInitListener listener;
            synchronized (holder3) {
                listener = holder3.listener;
            }
            ISAdQualityInitError error = ISAdQualityInitError.AD_NETWORK_SDK_REQUIRES_NEWER_AD_QUALITY_SDK;
            StringBuilder sb = new StringBuilder();
            text.Appender.appendPart(sb, ((PendingRequest) payload).request.config.name, "", "");
            listener.talneTixSdkInitFailed(error, ApiHelperBase.buildMessage(sb.append(((PendingRequest) payload).request.settings.toStringInfo()).append(StringFog.decrypt("", "")).append(((PendingRequest) payload).request.describe()), "", ""));
        }
        ApiHelperBase.logError(StringFog.decrypt("", ""), errorMsg, null, true, true, false);
    }

    /**
     * Handles kind 18. It attaches parsed settings, builds one JsonHolder for each enabled
     * network, then acts on each holder's pending ads and finally posts SUCCEEDED for the
     * placement.
     */
    private final void processConfig() {
        AdInstance instance = (AdInstance) ((InitRequest) payload).instance;
        SlotConfig config = instance.config;
        // Settings are parsed once and cached on the SlotConfig, so later runs for the same config
        // reuse the same ParsedSettings.
        if (config.settings == null) {
            JSONObject settingsJson = config.json.optJSONObject(SlotConfig.SETTINGS_KEY);
            config.settings = new ParsedSettings(settingsJson);
        }
        ParsedSettings parsed = config.settings;
        if (parsed != null) {
            synchronized (instance) {
                instance.adSettings = parsed;
            }
            // The global settings are replaced only when the instance settings report the adapter
            // as ready.
            if (instance.settings.isAdapterReady()) {
                GlobalSettings.current = parsed;
            }
        }

        RequestContext ctx = instance.config.context();
        ctx.apply(instance.settings, StringFog.decrypt("", ""));

        Set<String> keys = instance.config.networks().keySet();
        for (String key : keys) {
            NetworkConfig netCfg = (NetworkConfig) instance.config.networks().get(key);
            // Disabled networks get no adapter and no holder, so none of the later loops see them.
            if (!netCfg.enabled) continue;
            com.google.android.gms.auth.a adapter = instance.createAdapter(netCfg);
            JsonHolder holder = new JsonHolder(instance, instance.owner, instance.settings, adapter, instance.config.context());
            instance.holderList.add(holder);
        }

        synchronized (instance) {
            // When init is required, each holder is stored in the context store under its network
            // config's primaryId, while the instance lock is held.
            if (instance.settings.isInitRequired()) {
                ArrayList<JsonHolder> holders = instance.holders();
                for (JsonHolder holder : holders) {
                    instance.config.context().store.put(holder, ((NetworkConfig) holder.adapter.b).primaryId);
                }
            }
        }


        for (JsonHolder holder : (ArrayList<JsonHolder>) instance.holders()) {
            ArrayList<PendingAd> ads = (ArrayList<PendingAd>) holder.adapter.l();
            for (PendingAd pendingAd : ads) {
                RemoteConfig adConfig = AdConfigProvider.getInstance();
                List<ISAdQualityAdType> allowedTypes = null;
                // The allowed types are built once from an array in the remote settings and
                // cached. Numbers that fromInt cannot map are dropped. If the array is missing,
                // the cache stays null and is built again on the next ad.
                ArrayList<ISAdQualityAdType> cached = adConfig.cachedTypes;
                if (cached == null) {
                    JSONObject json;
                    synchronized (adConfig) {
                        json = adConfig.settings;
                    }
                    JSONArray typesArray = json.optJSONArray(StringFog.decrypt("", ""));
                    ArrayList<ISAdQualityAdType> parsed2 = null;
                    if (typesArray != null) {
                        parsed2 = new ArrayList<>();
                        for (int i = 0; i < typesArray.length(); ++i) {
                            ISAdQualityAdType t = ISAdQualityAdType.fromInt(typesArray.optInt(i));
                            if (t != null) {
                                parsed2.add(t);
                            }
                        }
                    }
                    adConfig.cachedTypes = parsed2;
                }
                allowedTypes = adConfig.cachedTypes;

                ISAdQualityAdType adType = pendingAd.adType;
                boolean filtered;
                // The list names types to leave out. If it holds types A and B, an ad of type A is
                // skipped and an ad of type C is handled. With no list, or with an UNKNOWN type,
                // every ad is handled.
                if (allowedTypes != null && adType != ISAdQualityAdType.UNKNOWN) {
                    filtered = !allowedTypes.contains(adType);
                } else {
                    filtered = true;
                }

                if (filtered) {
                    String action = pendingAd.action;

                    int actionCode;
                    if (action.equals(JsonHolder.ACTION_REWARD)) {
                        actionCode = 4;
                    } else if (action.equals(JsonHolder.ACTION_HIDE)) {
                        actionCode = 3;
                    } else if (action.equals(JsonHolder.ACTION_SHOW)) {
                        actionCode = 2;
                    } else if (action.equals(JsonHolder.ACTION_VIEW)) {
                        actionCode = 1;
                    } else if (action.equals(JsonHolder.ACTION_LOAD)) {
                        actionCode = 0;
                    } else {
                        // An unrecognised action maps to -1. It matches no branch below, so the ad
                        // is neither handled nor marked done.
                        actionCode = -1;
                    }


                    if (actionCode == 0) {
                        JSONObject payloadObj = holder.findObject(pendingAd.payloadKey);
                        if (payloadObj != null) {
                            com.google.common.reflect.N_2 loadHandler = null;
                            DualCommandHandler doneHandler = new DualCommandHandler(new PageHandler(holder, true), new PageHandler(holder, false));
                            String itemKey = pendingAd.itemKey;
                            // A success handler is attached only when itemKey is non-empty and the
                            // adapter returns a sink for it. A key with no sink is only logged,
                            // and the load is still posted without that handler.
                            if (!TextUtils.isEmpty(itemKey)) {
                                ResultSink sink = itemKey != null ? holder.adapter.j(itemKey) : null;
                                if (sink != null) {
                                    loadHandler = new com.google.common.reflect.N_2(holder, sink, itemKey, 11);
                                } else {
                                    String tag = holder.getName();
                                    StringBuilder sb = new StringBuilder();
                                    ApiHelperBase.appendPart(sb, "", "", itemKey);
                                    AdLogger.log(tag, ApiHelperBase.buildMessage(sb, "", ""), null, null);
                                }
                            }
                            RequestProcessor processor = holder.processor;
                            // getClass() throws NullPointerException when processor is null,
                            // before anything is posted.
                            processor.getClass();
                            MainThreadPoster.post(new CallbackTask(processor, payloadObj, loadHandler, doneHandler, new Wrapper(holder, 0), 6));
                        }
                        // A load action is marked done even when findObject finds no payload and
                        // nothing was posted.
                        holder.markDone(JsonHolder.ACTION_LOAD, pendingAd);
                    } else if (actionCode == 1) {
                        JSONObject clickObj = holder.findObject(pendingAd.payloadKey);
                        if (clickObj != null) {
                            String resultKey = pendingAd.resultKey;
                            ErrorListener clickHandler = new ErrorListener(holder, true);
                            ErrorListener errorHandler = new ErrorListener(holder, false);
                            // Unlike the load branch, a resultKey with no matching sink posts
                            // nothing and only logs. An empty resultKey posts the request with a
                            // null success callback.
                            if (!TextUtils.isEmpty(resultKey)) {
                                ResultSink sink = resultKey != null ? holder.adapter.j(resultKey) : null;
                                if (sink != null) {
                                    com.google.android.gms.auth.a onSuccess = new com.google.android.gms.auth.a(26, holder, sink, false);
                                    holder.processor.getClass();
                                    MainThreadPoster.post(new InitRequest(holder.processor, clickObj, onSuccess, new ListenerPair(clickHandler, errorHandler), 3));
                                } else {
                                    String tag = holder.getName();
                                    StringBuilder sb = new StringBuilder();
                                    ApiHelperBase.appendPart(sb, "", "", resultKey);
                                    AdLogger.log(tag, ApiHelperBase.buildMessage(sb, "", ""), null, null);
                                }
                            } else {
                                holder.processor.getClass();
                                MainThreadPoster.post(new InitRequest(holder.processor, clickObj, null, new ListenerPair(clickHandler, errorHandler), 3));
                            }
                        }
                        holder.markDone(JsonHolder.ACTION_VIEW, pendingAd);
                    } else if (actionCode == 2) {
                        JSONObject payloadObj = holder.findObject(pendingAd.payloadKey);
                        if (payloadObj != null) {
                            ShowHandler showHandler = new ShowHandler(holder, false);
                            ShowHandler closeHandler = new ShowHandler(holder, true);
                            holder.processor.getClass();
                            // The CallbackPair takes the close handler (flag true) first and the
                            // show handler second.
                            MainThreadPoster.post(new DispatchTask(holder.processor, payloadObj, new CallbackPair(closeHandler, showHandler), 17));
                        }
                        holder.markDone(JsonHolder.ACTION_SHOW, pendingAd);
                    } else if (actionCode == 3) {
                        // The Collector is created and registered with ActivityHolder only once
                        // for each holder. Hide actions are not marked done, so the check on view
                        // keeps them from registering twice.
                        if (holder.view == null) {
                            ArrayList ctxList = holder.collect(pendingAd.data);
                            holder.view = new Collector(holder, ctxList);
                            ActivityHolder act = ActivityHolder.getInstance();
                            Collector view = holder.view;
                            synchronized (act) {
                                act.listeners.add(view);
                            }
                        }
                    } else if (actionCode == 4) {
                        ArrayList ctxList = holder.collect(pendingAd.data);
                        com.google.android.gms.auth.a rewardCallback = new com.google.android.gms.auth.a(20, holder, ctxList, false);
                        // Each reward action replaces the previous reward wrapper on the holder.
                        holder.reward = new ParamWrapper(rewardCallback);
                    }
                }
            }

            String tag = StringFog.decrypt("", "");
            ArrayList snapshot = new ArrayList<>();
            // All three ParallelTasks share the same snapshot list. Kind 2 jumps to the front of
            // the queue and kind 1 queues normally. Kind 0 is wrapped in EventSink kind 1, so it
            // is posted only when that wrapper runs, behind whatever was queued by then.
            MainThreadPoster.postToFront(new ParallelTask(holder, tag, snapshot, 2));
            MainThreadPoster.post(new ParallelTask(holder, tag, snapshot, 1));


            ParallelTask scheduleTask = new ParallelTask(holder, tag, snapshot, 0);

            try {
                MainThreadPoster.post(new EventSink(scheduleTask, 1));
            } catch (Throwable ignored) {
            }
        }

        // This is reached only after every holder has been processed. A null cache skips the
        // status post but not the debug log.
        TrackedEntries cache = ((AdRequestHolder) ((InitRequest) payload).holder).cache;
        if (cache != null) {
            String placement = (String) ((InitRequest) payload).placement;
            Status mode = Status.SUCCEEDED;
            MainThreadPoster.post(new DispatchTask(cache, placement, mode, 5));
        }
        Logger.debugForced(StringFog.decrypt("", ""),
                ((AdInstance) ((InitRequest) payload).instance).config.name + StringFog.decrypt("", ""));
    }


    /**
     * Handles kind 28. Passing null to removeCallbacksAndMessages drops every pending callback and
     * message on the send handler before a new send is scheduled, all under the dispatcher lock.
     */
    private final void cancelPendingCallbacks() {
        EventUploader dispatcher = ((EventDispatcher) ((TaskRunner) payload).first).dispatcher;
        synchronized (dispatcher) {
            Handler handler = dispatcher.sendHandler;
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            dispatcher.scheduleSend(true);
        }
    }

    @Override
    public final void runGuarded() {
        switch (taskType) {
            case 0:
                LoadOptions opts = (LoadOptions) payload;
                // Kind 0 calls load with the flag false, using the target, context and config
                // carried in LoadOptions.
                opts.target.load(opts.context, opts.config, false);
                return;
            case 1:
                MainThreadPoster.post((ParallelTask) payload);
                return;
            case 2:
                Activity activity = (Activity) payload;
                String tag = SdkInitializer.TAG;
                // Setup runs under the SdkInitializer class lock, and a null activity is skipped.
                synchronized (SdkInitializer.class) {
                    if (activity != null) {
                        SdkInitializer.init(activity.getApplicationContext());
                    }
                }
                return;
            case 3:
                PendingFlag t = (PendingFlag) ((Wrapper) payload).value;
                // The empty batch is sent only while pending is set. Clearing the flag afterwards
                // means a repeated run sends nothing.
                if (t.pending) {
                    String tag2 = StringFog.decrypt("", "");
                    AdRequestHolder h = t.holder;
                    h.getClass();
                    h.sendBatch(tag2, new ArrayList<>());
                    t.pending = false;
                }
                return;
            case 4:
                ((MapUpdateTask) payload).key.refresh();
                return;
            case 5:
                ActivityHolder act = ActivityHolder.getInstance();
                Wrapper wrapper = ((ResultEventHolder) payload).result.observer;
                synchronized (act) {
                    // The observer is registered before kind 6 is posted to the front of the
                    // queue, so it is in place when AdManager.handle runs.
                    act.listeners.add(wrapper);
                }
                MainThreadPoster.postToFront(new EventSink(this, 6));
                return;
            case 6:
                // The payload here is the kind-5 task that posted this one, so the result comes
                // from that task's ResultEventHolder.
                AdManager.handle(((ResultEventHolder) ((EventSink) payload).payload).result);
                return;
            case 7:
                TrackedEntries cache = (TrackedEntries) payload;
                cache.getClass();
                HashMap entries = cache.entries;
                // A cache whose entries map is null is left as it is.
                if (entries != null) {
                    entries.clear();
                }
                return;
            case 8: {
                CompletionCallback cb = (CompletionCallback) payload;
                AdLoadTask task = cb.task;
                String tag3 = AdRequestHolder.TAG;
                LinkedHashMap<String, String> values = task.cache;
                EventSink success = task.request;
                // Dispatches the cached values for the ad unit, passing the task's request
                // EventSink as the success step.
                task.owner.dispatch(task.adUnitId, values, success);
                return;
            }
            case 9: {
                AdRequestHolder holder = (AdRequestHolder) ((DispatchTask) payload).owner;
                String tag4 = AdRequestHolder.TAG;
                boolean enabled;
                synchronized (holder) {
                    // The enabled flag is read while the holder lock is held. The holder is
                    // flushed only when remote config reports it as enabled.
                    enabled = AdConfigProvider.getInstance().isEnabled();
                }
                if (enabled) {
                    AdRequestHolder.flush((AdRequestHolder) ((DispatchTask) payload).owner);
                }
                return;
            }
            case 10:
                AdRequestHolder.flush(((FlushTask) payload).holder);
                return;
            case 11: {
                CallbackTask task = (CallbackTask) payload;
                AdRequestHolder holder = (AdRequestHolder) task.owner;
                String tag5 = AdRequestHolder.TAG;
                holder.getClass();
                ArrayList<AdapterBase> adapters = (ArrayList<AdapterBase>) task.payload;
                // Splits the remaining adapters the same way startInit does: the first one is
                // posted now, and the rest travel in a new kind-3 CallbackTask until one is left,
                // whose success step is the listener. An empty list does nothing.
                if (!adapters.isEmpty()) {
                    AdapterBase first = adapters.remove(0);
                    ArrayList<String> classNames = (ArrayList<String>) task.component;
                    String firstName = classNames.remove(0);
                    GuardedTask success = adapters.isEmpty() ? (DispatchTask) task.listener : new CallbackTask(holder, (Context) task.subject, adapters, classNames, (DispatchTask) task.listener, 3);
                    MainThreadPoster.post(new CallbackTask(holder, firstName, (Context) task.subject, first, success, 2));
                }
                return;
            }
            case 12:
                ((EventSink) payload).run();
                return;
            case 13:
                AdStateHolder state = (AdStateHolder) payload;
                // Each non-null listener is told about success. The set is then cleared, so a
                // registered listener is notified at most once.
                for (ISAdQualityInitListener listener : (CopyOnWriteArraySet<ISAdQualityInitListener>) state.listeners) {
                    if (listener != null) {
                        listener.talneTixSdkInitSuccess();
                    }
                }
                state.listeners.clear();
                return;
            case 14:
                startInit();
                return;
            case 15:
                TaggedAdapter adapter = ((LoadState) ((EventSink) payload).payload).modules.adapter;
                String tag6 = StringFog.decrypt("", "");
                app.ads.core.ValueHolder ctx = new app.ads.core.ValueHolder(this);
                adapter.getClass();
                // The ValueHolder wraps this kind-15 task and is handed to a DispatchTask of kind
                // 22 that runs on the adapter's background handler.
                TaggedAdapter.getBackgroundHandler().post(new DispatchTask(adapter, tag6, ctx, 22));
                return;
            case 16:
                ((EventSink) ((DispatchTask) payload).target).run();
                return;
            case 17:
                reportInitFailure();
                return;
            case 18:
                processConfig();
                return;
            case 19:
                // Kind 19 puts off its wrapped task by one main-thread turn: kind 20 unwraps this
                // task and then its payload, and runs that inner EventSink.
                MainThreadPoster.post(new EventSink(this, 20));
                return;
            case 20:
                ((EventSink) ((EventSink) payload).payload).run();
                return;
            case 21:
                com.google.android.gms.auth.a runnable = (com.google.android.gms.auth.a) payload;
                String tag7 = EventUploader.LOG_TAG;
                ((EventUploader) runnable.c).scheduleSend(false);
                TaskRunner dispatcherTask = (TaskRunner) runnable.b;
                if (dispatcherTask != null) {
                    try {
                        dispatcherTask.run();
                    } catch (Exception e) {
                        String tag8 = StringFog.decrypt("", "");
                        ApiHelperBase.logError(tag8, StringFog.decrypt("", ""), e, false, false, true);
                    }
                }
                return;
            case 22:
                ConfigHolder holder17 = (ConfigHolder) payload;
                ConfigOwner owner = holder17.owner;
                String tag8 = AdStateHolder.TAG;
                ((AdStateHolder) owner.stateHolder).setReady(true);
                return;
            case 23:
                ((ActivityEventTask) payload).host.listener.getClass();
                return;
            case 24:
                ActivityEventTask event = (ActivityEventTask) payload;
                // Passes the resumed activity on to the host's listener.
                event.host.listener.onActivityResumed(event.activity);
                return;
            case 25:
                CacheEntry loader = (CacheEntry) payload;
                try {
                    // The class name comes from the entry's JSON. Only when it loads is kind 29
                    // posted, which the default branch uses to register the entry with
                    // ActivityHolder. A missing class is logged and the entry is left
                    // unregistered.
                    loader.cls = Class.forName(loader.data.json.optString(StringFog.decrypt("", "")));
                    MainThreadPoster.post(new EventSink(this, 29));
                } catch (ClassNotFoundException e) {
                    Logger.error(StringFog.decrypt("", ""), StringFog.decrypt("", "") + loader.data.json + StringFog.decrypt("", "") + e.getLocalizedMessage());
                }
                return;
            case 26:
                Loader loaderTask = (Loader) payload;
                // The callback always receives a new empty list.
                loaderTask.callback.onResult(new ArrayList<>());
                return;
            case 27:
                ((ActivityEventTask) payload).host.listener.getClass();
                return;
            case 28:
                cancelPendingCallbacks();
                return;
            default:
                // Reached by kind 29 from case 25: payload is that kind-25 task, and its
                // CacheEntry is added to the ActivityHolder listeners under that holder's lock.
                ActivityHolder holder29 = ActivityHolder.getInstance();
                CacheEntry loader2 = (CacheEntry) ((EventSink) payload).payload;
                synchronized (holder29) {
                    holder29.listeners.add(loader2);
                }

        }
    }

    @Override
    public void onFailure(Throwable t) {
        // Only kind 18 has failure handling here, and it returns without calling the superclass.
        // Every other kind goes to super.onFailure.
        switch (this.taskType) {
            case 18:
                try {
                    AdRequestHolder holder = (AdRequestHolder) ((InitRequest) payload).holder;
                    String tag = AdRequestHolder.TAG;
                    HashMap<String, JSONObject> records;
                    synchronized (holder) {
                        records = holder.records;
                    }
                    JSONObject record = records.get(((AdInstance) ((InitRequest) payload).instance).config.adUnitId);
                    // Sets the flag in the ad unit's stored record to false, mirroring what
                    // reportInitFailure writes for skipped units.
                    record.put(StringFog.decrypt("", ""), false);
                } catch (JSONException e) {
                    String tag2 = StringFog.decrypt("", "");
                    Logger.logError(tag2, tag2, StringFog.decrypt("", ""), e, null, false);
                }
                TrackedEntries cache = ((AdRequestHolder) ((InitRequest) payload).holder).cache;
                if (cache != null) {
                    String placement = (String) ((InitRequest) payload).placement;
                    Status mode = Status.FAILED;
                    // The FAILED status is posted the same way processConfig posts SUCCEEDED, and
                    // only when the holder has a cache.
                    MainThreadPoster.post(new DispatchTask(cache, placement, mode, 5));
                }
                ApiHelperBase.logError(StringFog.decrypt("", ""), ApiHelperBase.buildMessage(new StringBuilder().append(StringFog.decrypt("", "")).append(((AdInstance) ((InitRequest) payload).instance).config.name), "", ""), t, true, true, true);
                Logger.errorForced(StringFog.decrypt("", ""), StringFog.decrypt("", "") + ((AdInstance) ((InitRequest) payload).instance).config.name + StringFog.decrypt("", ""));
                return;
        }
        super.onFailure(t);
    }
}
