/*
 * Collects tracking events, stores them and uploads them in batches. The constructor installs a
 * new uncaught-exception handler, bumps the launch counter, creates the install id, builds the
 * sender and clock, and registers for connectivity, activity and config-loaded callbacks. Events
 * enter through sendEvent, which posts an EventRecordTask to the sender's thread. Sending runs
 * through scheduleSend and loadPending, which reads a batch of stored events, and then removeJob,
 * which rebases their times and posts a BatchSendTask. stop undoes the registrations.
 */
package app.ads.bridge;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads.core.ValueHolder;
import tasks.BatchResultCallback;
import tasks.UncaughtExceptionForwarder;

public final class EventUploader {
    public static final String LOG_TAG = StringFog.decrypt("", "");
    public static final String SECONDARY_TAG = StringFog.decrypt("", "");
    public static final String PREFS_NAME = StringFog.decrypt("", "");
    public static final String COUNTER_KEY = StringFog.decrypt("", "");
    public static final String ID_KEY = StringFog.decrypt("", "");
    /**
     * Set when a load starts and cleared only by clearInFlight; while it is true, loadPending
     * starts nothing.
     */
    public boolean requestInFlight;
    public final ArrayList<EventListener> eventListeners = new ArrayList<>();
    public final ArrayList<RequestListener> requestListeners = new ArrayList<>();
    public final ValueHolder adCallback;
    /**
     * The handler that was in place before this object installs its own.
     */
    public final Thread.UncaughtExceptionHandler defaultExceptionHandler;
    public final ServerAddress address;
    public final Context context;
    public final SessionStore store;
    public final EventSender sender;
    public final NetworkMonitor networkMonitor;
    /**
     * False until the config-loaded callback sets it, and reset by stop; while false, loadPending
     * loads nothing.
     */
    public boolean started;
    public final Handler sendHandler;
    public final EventClock clock;
    /**
     * False when built with external, until enableSending runs.
     */
    public boolean sendEnabled;
    public final String appKey;
    public final ConnectivityListener connectivityListener;
    public RequestRunner requestRunner;
    /**
     * Kept in a field so that stop removes the same instance that was registered.
     */
    private final ActivityListener activityListener;

    public EventUploader(final Context context, AdConfig settings, ServerAddress address, boolean external, String appKey, final ValueHolder callback) {
        this.adCallback = callback;

        // Read before being replaced, so the previous handler is not lost.
        this.defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        final UncaughtExceptionForwarder ehandler = new UncaughtExceptionForwarder(this, 1);
        Thread.setDefaultUncaughtExceptionHandler(ehandler);

        this.address = address;
        this.context = context;

        TaggedAdapter configStore = new TaggedAdapter(context, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        this.store = new SessionStore(configStore, StringFog.decrypt("", ""), StringFog.decrypt("", ""));

        // Increment and persist the launch counter.
        String counterStr = configStore.readDecryptedValue(COUNTER_KEY);
        // Example: a stored counter of 4 becomes 5, and none stored gives 1; a non-numeric stored
        // value makes parseInt throw out of the constructor.
        int counter = 1;
        if (!TextUtils.isEmpty(counterStr)) {
            counter = Integer.parseInt(counterStr) + 1;
        }
        configStore.storeEncryptedValue(COUNTER_KEY, counter + "");
        // Generate and persist an id on first use.
        String id = configStore.readDecryptedValue(ID_KEY);
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            configStore.storeEncryptedValue(ID_KEY, id);
        }
        // Zero when no config request time is stored; an unparsable value throws out of the
        // constructor.
        String lastRequestTime = AdConfigProvider.getInstance().storage.readDecryptedValue(RemoteConfig.LAST_REQUEST_TIME_KEY);
        long lastReqTime = 0;
        if (!TextUtils.isEmpty(lastRequestTime)) {
            lastReqTime = Long.parseLong(lastRequestTime);
        }
        this.sender = new EventSender(context, settings, counter, id, lastReqTime);
        this.networkMonitor = new NetworkMonitor(context);

        this.started = false;
        final HandlerThread handlerThread = new HandlerThread(StringFog.decrypt("", ""));
        handlerThread.start();
        this.sendHandler = new Handler(handlerThread.getLooper());

        // The clock gets this launch's counter so that it can tell events from earlier launches.
        this.clock = new EventClock(counter);

        this.sendEnabled = !external;
        this.appKey = appKey;
        // Clears anything posted to the send thread and queues an immediate TaskAction kind 2, the
        // same as scheduleSend(true).
        synchronized (this) {
            final Handler h = this.sendHandler;
            h.removeCallbacksAndMessages(null);
            h.postDelayed(new TaskAction(this, 2), 0);
        }
        this.connectivityListener = new ConnectivityListener(this);
        final ConnectivityReceiver receiver = networkMonitor.store;
        // The receiver's lock guards its listener list, so registration happens under it.
        synchronized (receiver) {
            receiver.listeners.add(this.connectivityListener);
        }
        final ActivityTracker lifecyclelistener = new ActivityTracker(this);
        this.requestRunner = new RequestRunner(lifecyclelistener);

        final ActivityHolder activityMonitor = ActivityHolder.getInstance();
        final ActivityListener listener = new ActivityListener(this, 4);
        this.activityListener = listener;
        synchronized (activityMonitor) {
            activityMonitor.listeners.add(listener);
        }

        RemoteConfig adManagerInternal = AdConfigProvider.getInstance();
        ConnectionListener onETListener = new ConnectionListener(this, 2);
        final Handler sessionHandler = adManagerInternal.handler;
        // When the provider has no handler, the config-loaded callback is never posted, started
        // stays false and nothing is loaded.
        if (sessionHandler != null) {
            sessionHandler.post(new TaskRunner(24, adManagerInternal, onETListener));
        }
    }

    public static void clearInFlight(EventUploader dispatcher) {
        synchronized (dispatcher) {
            dispatcher.requestInFlight = false;
        }
    }

    // Loads stored events only once started, with an endpoint and no load already in flight.
    public static void loadPending(EventUploader dispatcher) {
        synchronized (dispatcher) {
            boolean isStarted;
            // Java locks are reentrant, so the inner blocks on the same dispatcher take no new
            // lock.
            synchronized (dispatcher) {
                isStarted = dispatcher.started;
            }
            if (isStarted) {
                final AdConfig adConfig = dispatcher.sender.config;
                String endpoint;
                synchronized (adConfig) {
                    endpoint = adConfig.endpoint;
                }
                if (!TextUtils.isEmpty(endpoint)) {
                    boolean inFlight;
                    synchronized (dispatcher) {
                        inFlight = dispatcher.requestInFlight;
                    }
                    if (!inFlight) {
                        synchronized (dispatcher) {
                            // Set before posting the load, so a second call arriving meanwhile
                            // sees the flag and returns.
                            dispatcher.requestInFlight = true;
                        }
                        Logger.debugForced(LOG_TAG, StringFog.decrypt("", ""));
                        final SessionStore d = dispatcher.store;
                        final ConfigBase tokenConfig = dispatcher.getTokenManager();
                        JSONObject json;
                        synchronized (tokenConfig) {
                            json = tokenConfig.json;
                        }
                        // The batch size comes from the token config and is 40 when the key is
                        // missing.
                        final int limit = json.optInt(StringFog.decrypt("", ""), 40);
                        final QueueProcessor processor = new QueueProcessor(dispatcher);
                        d.getClass();
                        // Loading runs on the background handler, and the QueueProcessor receives
                        // what is loaded.
                        TaggedAdapter.getBackgroundHandler().post(new LoadEventsTask(d, limit, processor));
                    }
                }
            }
        }
    }

    /**
     * Builds one JSON array from the queued items, in order, and sends it on the sender's thread
     * together with the connectivity state at that moment. BatchResultCallback receives the array,
     * the items and the caller's callback.
     */
    public static void removeJob(EventUploader dispatcher, ArrayList<QueuedItem> jobs, com.google.firebase.auth.internal.a callback) {
        dispatcher.getClass();
        final JSONArray d = new JSONArray();
        for (QueuedItem item : jobs) {
            final JSONObject jsonObject;
            synchronized (item) {
                jsonObject = item.payload.json;
            }
            // The original time is copied to a second key only when that key is absent, so it is
            // written once.
            if (!jsonObject.has(StringFog.decrypt("", ""))) {
                try {
                    jsonObject.put(StringFog.decrypt("", ""), jsonObject.optLong(EventKeys.TIME_KEY));
                } catch (JSONException unused) {
                }
            }

            // The JSON is shared with the item, so rebased values appear both in the batch and in
            // the payload posted as DispatchTask kind 20.
            if (dispatcher.clock.tryApply(jsonObject)) {
                final SessionStore d2 = dispatcher.store;
                final EventPayload e = item.payload;
                synchronized (d2) {
                }
                final DispatchTask f2 = new DispatchTask(d2, e, null, 20);
                final Handler h = TaggedAdapter.getBackgroundHandler();
                h.post(f2);
            }
            d.put(jsonObject);
        }

        final EventSender sender = dispatcher.sender;
        // Asks the system now, rather than using the receiver's cached flag.
        final boolean sent = dispatcher.networkMonitor.store.checkConnected();

        final BatchResultCallback resultCallback = new BatchResultCallback(dispatcher, d, jobs, callback);
        final BatchSendTask b = new BatchSendTask(sender, sent, d, resultCallback);
        final Handler c = sender.handler;
        c.post(b);
    }

    /**
     * quitSafely lets work already queued on both threads run but accepts no new work. The
     * receiver is unregistered from its context, and afterwards requestRunner is null.
     */
    public final synchronized void stop() {
        this.started = false;

        final Handler h = this.sendHandler;
        if (h != null) {
            h.removeCallbacksAndMessages(null);
            h.getLooper().quitSafely();
        }
        // The upload thread ends too, once what it has queued has run.
        this.sender.handler.getLooper().quitSafely();

        final ActivityHolder activityMonitor = ActivityHolder.getInstance();
        synchronized (activityMonitor) {
            activityMonitor.listeners.remove(this.activityListener);
        }

        final NetworkMonitor monitor = this.networkMonitor;
        final ConnectivityReceiver receiver = monitor.store;
        receiver.context.unregisterReceiver(receiver);
        monitor.stopped = true;

        final ConnectivityListener listener = this.connectivityListener;
        if (listener != null) {
            final ConnectivityReceiver store2 = this.networkMonitor.store;
            synchronized (store2) {
                store2.listeners.remove(listener);
            }
        }

        this.requestRunner.cancel();
        this.requestRunner = null;
    }

    /**
     * Posts TaskAction kind 1 to the main thread, then clears pending posts and forces a send.
     * Exceptions are logged, not thrown.
     */
    public final void enableSending() {
        try {
            this.sendEnabled = true;
            MainThreadPoster.post(new TaskAction(this, 1));
            synchronized (this) {
                final Handler h = this.sendHandler;
                if (h != null) {
                    h.removeCallbacksAndMessages(null);
                }
                scheduleSend(true);
            }
        } catch (Exception e) {
            ApiHelperBase.logError(LOG_TAG, StringFog.decrypt("", ""), e, false);
        }
    }

    /**
     * Events are passed on only after the global state holder reports initialized. The listener
     * list is copied under the lock, so the main-thread TaskRunner works on a fixed set.
     */
    public final void dispatchEvent(final JSONObject data) {
        final AdStateHolder state = AdStateHolder.getInstance();
        boolean enabled;
        synchronized (state) {
            enabled = state.initialized;
        }
        if (enabled) {
            final ArrayList<EventListener> copy;
            synchronized (this) {
                copy = new ArrayList<>(this.eventListeners);
            }
            final TaskRunner itr = new TaskRunner(copy, data);
            MainThreadPoster.post(itr);
        }
    }

    public final synchronized TokenManager getTokenManager() {
        return AdConfigProvider.getInstance().tokenManager;
    }

    /**
     * Sources on the token manager's blocked list are logged and dropped. Otherwise the
     * connectivity flag at this moment is captured and an EventRecordTask is posted to the
     * sender's thread, with a result handler that carries d. Any exception is logged, not thrown.
     */
    public final void sendEvent(final String source, final JSONObject e, final JSONObject metadata, final TaskRunner d) {
        final String TAG = LOG_TAG;
        final StringBuilder builder = new StringBuilder();
        ApiHelperBase.appendPart(builder, "", "", source);
        Logger.logDebug(TAG, TAG, ApiHelperBase.buildMessage(builder, "", ""), e, true);
        try {
            if (!getTokenManager().getBlockedList().contains(source)) {
                Logger.debugForced(TAG, StringFog.decrypt("", "") + source);
                final EventSender d2 = this.sender;
                final ConnectivityReceiver receiver = this.networkMonitor.store;
                final boolean connected;
                // Uses the receiver's cached flag, not a fresh system query.
                synchronized (receiver) {
                    connected = receiver.connected;
                }
                final com.google.android.gms.auth.a resultHandler = new com.google.android.gms.auth.a(22, this, d, false);
                synchronized (d2) {
                    final Handler h = d2.handler;
                    h.post(new EventRecordTask(d2, source, e, metadata, connected, resultHandler));
                }
            } else {
                Logger.debugForced(TAG, StringFog.decrypt("", "") + source + StringFog.decrypt("", ""));
            }
        } catch (final Exception e1) {
            ApiHelperBase.logError(LOG_TAG, StringFog.decrypt("", ""), e1, false);
        }
    }

    // An activity came to the front: its name is sent as an event.
    public final void onActivityResumed(Activity activity) {
        sendEvent(StringFog.decrypt("", ""), ActivityTracker.buildActivityInfo(this.requestRunner.tracker, activity), null, null);
    }

    public final synchronized void addRequestListener(RequestListener listener) {
        this.requestListeners.add(listener);
    }

    public final synchronized void addEventListener(EventListener listener) {
        this.eventListeners.add(listener);
    }

    /**
     * With force, everything pending on the send thread is dropped and TaskAction kind 2 is posted
     * at once. Without it, the store is asked on the background thread through TaskRunner kind 18
     * with a new QueueProcessor.
     */
    public final synchronized void scheduleSend(final boolean force) {
        if (force) {
            final Handler r = this.sendHandler;
            r.removeCallbacksAndMessages(null);
            r.postDelayed(new TaskAction(this, 2), 0);
        } else {
            final SessionStore d = this.store;
            final QueueProcessor pqh = new QueueProcessor(this);
            d.getClass();

            final Handler h = TaggedAdapter.getBackgroundHandler();
            h.post(new TaskRunner(18, d, pqh));
        }
    }
}
