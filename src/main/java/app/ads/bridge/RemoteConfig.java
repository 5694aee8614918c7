/*
 * Holds the remote SDK configuration. init restores the cached config from storage and applies it.
 * load sends a new config request on a one-off background thread. applyJson spreads each config
 * into the event parameters, the ad keys and the token manager. The getters read one snapshot of
 * settings under the lock and fall back to defaults for absent keys. init must run before load or
 * release, since both rely on objects that init creates.
 */
package app.ads.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import services.ServiceClient;
import text.Appender;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class RemoteConfig extends AdConfigProvider
{
    public static final String LOG_TAG = StringFog.decrypt("", "");
    public static final String CACHED_CONFIG_KEY = StringFog.decrypt("", "");
    public static final String PREF_NAME = StringFog.decrypt("", "");
    public static final String PREF_SUFFIX = StringFog.decrypt("", "");
    public static final String LAST_REQUEST_TIME_KEY;

    public ParamsConfigurator paramsConfigurator;
    public ParamsSettings paramsSettings;
    public AdKeys adKeys;
    public ConfigCheckTask loadedCallback;
    public ArrayList pendingCallbacks;
    public ArrayList pendingRequests;
    public ArrayList<com.ironsource.adqualitysdk.sdk.ISAdQualityAdType> cachedTypes;
    public TalneTixListenerForwarder listenerHolder;
    /**
     * Set to false by init and again at the start of each load; it is read and written under this
     * object's lock.
     */
    public boolean loaded;
    public boolean debugMode;
    public ServerAddress address;
    public AdConfig callback;
    public TaggedAdapter storage;
    public NetworkMonitor networkMonitor;
    public Handler handler;
    public ParamsHolder paramsHolder;
    public final TokenManager tokenManager = new TokenManager();
    public final String APP_KEY = StringFog.decrypt("", "");
    public final String APP_ID_KEY;
    public final String CACHE_KEY;
    public final String DEVICE_ID_TYPE_KEY;
    public final String ENDPOINT_KEY;
    public final String ENABLED_KEY;
    public final String MAX_ITEMS_KEY;
    public final String INITIALIZED_KEY;
    public final String MODE_KEY;
    public final String NAME_KEY;
    public final String TOKEN_KEY;
    public final String PREFETCH_KEY;
    public final String USER_ID_KEY;
    public final int CONNECT_TIMEOUT_MS;
    public final int CACHE_DURATION_MS;
    public final int RETRY_DELAY_MS;
    public final int READ_TIMEOUT_MS;
    public final String RETRY_FLAG_KEY;
    public final String DEFAULT_VERSION;
    /**
     * Compared with getMaxRetryCount in load; while the two differ, and settings allow it,
     * requests carry the retry flag.
     */
    public int retryCount;
    public ArrayList savedItems;
    public boolean itemsSaved;
    /**
     * volatile, so other threads see the elapsedRealtime stamp that load records when it starts.
     */
    public volatile long loadStartTime;

    static {
        StringFog.decrypt("", "");
        LAST_REQUEST_TIME_KEY = StringFog.decrypt("", "");
    }

    public RemoteConfig() {
        StringFog.decrypt("", "");
        this.APP_ID_KEY = StringFog.decrypt("", "");
        this.CACHE_KEY = StringFog.decrypt("", "");
        this.DEVICE_ID_TYPE_KEY = StringFog.decrypt("", "");
        this.ENDPOINT_KEY = StringFog.decrypt("", "");
        this.ENABLED_KEY = StringFog.decrypt("", "");
        this.MAX_ITEMS_KEY = StringFog.decrypt("", "");
        this.INITIALIZED_KEY = StringFog.decrypt("", "");
        this.MODE_KEY = StringFog.decrypt("", "");
        this.NAME_KEY = StringFog.decrypt("", "");
        this.TOKEN_KEY = StringFog.decrypt("", "");
        this.PREFETCH_KEY = StringFog.decrypt("", "");
        this.USER_ID_KEY = StringFog.decrypt("", "");
        TimeUnit hours = TimeUnit.HOURS;
        hours.toMillis(24L);
        TimeUnit seconds = TimeUnit.SECONDS;
        // Millisecond values: 5 s gives 5000, 12 h gives 43,200,000, 3 s gives 3000 and 10 s gives
        // 10,000; all of them fit well within int.
        this.CONNECT_TIMEOUT_MS = (int) seconds.toMillis(5);
        this.CACHE_DURATION_MS = (int) hours.toMillis(12);
        this.RETRY_DELAY_MS = (int) seconds.toMillis(3);
        this.READ_TIMEOUT_MS = (int) seconds.toMillis(10);
        this.RETRY_FLAG_KEY = StringFog.decrypt("", "");
        this.DEFAULT_VERSION = StringFog.decrypt("", "");
        this.retryCount = 0;
        this.savedItems = null;
        this.itemsSaved = false;
        this.loadStartTime = 0L;
    }

    @Override
    public final synchronized void applyJson(JSONObject json) {
        // The config and its section go to JsonBuilder.merge before anything reads the config, so
        // every step below works on the merged object.
        if (json.has(StringFog.decrypt("", ""))) {
            JsonBuilder.merge(json, json.optJSONObject(StringFog.decrypt("", "")), false);
        }
        super.applyJson(json);
        // update runs before refresh on purpose: update points data at the section or at the
        // defaults, and refresh then writes keys into that same object, which is the defaults
        // object itself when no section exists.
        this.paramsHolder.update(json);
        this.paramsConfigurator.configure(json);
        this.paramsSettings.refresh(json);
        this.adKeys.readFrom(json);
        // The token manager keeps a reference to the whole applied config, not a copy.
        this.tokenManager.json = json;
    }

    public final int getMaxRetryCount() {
        JSONObject settings;
        // The reference is copied under the lock and then read outside it, so this call works on
        // one settings object even if settings is replaced meanwhile.
        synchronized (this) {
            settings = this.settings;
        }
        // Defaults to 3 when the key is missing.
        return settings.optInt(StringFog.decrypt("", ""), 3);
    }

    public final void prefetchSettings() {
        JSONObject settings;
        synchronized (this) {
            settings = this.settings;
        }
        // A missing flag counts as false, so nothing is prefetched unless the config asks for it.
        if (settings.optBoolean(this.PREFETCH_KEY, false)) {
            ServiceClientCache cache = ServiceClientCache.INSTANCE;
            try {
                // Create the shared client only once
                if (cache.client == null) {
                    synchronized (cache) {
                        // Checked again inside the lock, so two threads that both pass the first
                        // check still create only one client.
                        if (cache.client == null) {
                            ServiceClientFactory factory = ServiceClientRegistry.INSTANCE.factory;
                            ServiceClient client;
                            if (factory == null) {
                                client = null;
                            } else {
                                client = factory.create();
                            }
                            // A missing factory or a null client leaves the cache empty, so the
                            // next call tries again.
                            if (client != null) {
                                cache.client = client;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Failures from the factory are logged and not thrown to the caller.
                String tag = ServiceClientCache.TAG;
                Logger.logError(tag, tag, StringFog.decrypt("", ""), e, null, false);
            }
        }
    }

    public final boolean isEnabled() {
        JSONObject settings;
        synchronized (this) {
            settings = this.settings;
        }
        // A missing key reads as false, so the SDK counts as disabled until a config enables it.
        return settings.optBoolean(this.ENABLED_KEY);
    }

    public final synchronized void release() {
        Handler handler = this.handler;
        // Removes every queued post and message before the handler is dropped, so none of them
        // runs after release; release also needs init to have created the handler.
        handler.removeCallbacksAndMessages(null);
        this.handler = null;
        MainThreadPoster.post(new AdLifecycleTask(this, 1));
    }

    public final String getOverrideValue() {
        JSONObject settings;
        synchronized (this) {
            settings = this.settings;
        }
        // Null while there are no settings. Otherwise a non-empty value from settings wins;
        // failing that comes the event parameters' fallback key, and then the fixed fallback
        // value.
        if (settings != null) {
            JSONObject current;
            synchronized (this) {
                current = this.settings;
            }
            String optString = current.optString(StringFog.decrypt("", ""));
            if (!TextUtils.isEmpty(optString)) {
                return optString;
            }
            return eventParams.data.optString(EventParams.FALLBACK_KEY, EventParams.FALLBACK_VALUE);
        }
        return null;
    }

    public final HashMap getAdChecks() {
        HashMap hashMap = new HashMap();
        try {
            JSONObject settings;
            synchronized (this) {
                settings = this.settings;
            }
            // The checks arrive as a JSON string and are parsed here into a map of name to
            // AdCheck, in the order that keys() returns them.
            String optString = settings.optString(StringFog.decrypt("", ""));
            if (!TextUtils.isEmpty(optString)) {
                JSONObject checks = new JSONObject(optString);
                LinkedHashMap result = new LinkedHashMap();
                Iterator<String> keys = checks.keys();
                while (keys.hasNext()) {
                    String next = keys.next();
                    // A key whose value is not an object gets an AdCheck built from null.
                    result.put(next, new AdCheck(checks.optJSONObject(next)));
                }
                return result;
            }
        } catch (JSONException e2) {
            ApiHelperBase.logError(LOG_TAG, StringFog.decrypt("", ""), e2, false);
        }
        return hashMap;
    }

    public final int getMaxItems() {
        synchronized (this) {
            JSONObject settings;
            synchronized (this) {
                settings = this.settings;
            }
            // Defaults to 100 items when the key is absent.
            return settings.optInt(this.MAX_ITEMS_KEY, 100);
        }
    }

    public final String getVersion() {
        JSONObject settings;
        synchronized (this) {
            settings = this.settings;
        }
        // Falls back to DEFAULT_VERSION when the key is missing.
        return settings.optString(StringFog.decrypt("", ""), this.DEFAULT_VERSION);
    }

    public final void load(Context context, AdConfig listener, boolean debugMode) {
        // elapsedRealtime is used for the stamp, so changes to the wall clock don't affect it.
        this.loadStartTime = SystemClock.elapsedRealtime();
        this.callback = listener;
        // In debug mode lifecycle task kind 0 is posted after a delay read from the shared
        // provider's settings under APP_ID_KEY. When that key is absent the delay is
        // RETRY_DELAY_MS, 3000 ms.
        if (debugMode) {
            AdLifecycleTask task = new AdLifecycleTask(this, 0);
            RemoteConfig config2 = AdConfigProvider.getInstance();
            JSONObject config2Settings;
            synchronized (config2) {
                config2Settings = config2.settings;
            }
            MainThreadPoster.postDelayed(task, config2Settings.optInt(config2.APP_ID_KEY, config2.RETRY_DELAY_MS));
        }
        synchronized (this) {
            this.loaded = false;
        }
        // Starts empty, so a JSON failure while building still sends a request, with an empty
        // payload.
        JSONObject payload = new JSONObject();
        try {
            String t = this.storage.readDecryptedValue(LAST_REQUEST_TIME_KEY);
            // The stored last-request time goes into the payload, and a missing or empty value
            // becomes 0. A non-numeric value makes parseLong throw NumberFormatException out of
            // load, since only JSONException is caught here.
            RequestPayload requestPayload = new RequestPayload(context, listener, !TextUtils.isEmpty(t) ? Long.parseLong(t) : 0L);
            NetworkMonitor bridge;
            synchronized (this) {
                bridge = this.networkMonitor;
            }
            payload = requestPayload.build(bridge.store.getState());
        } catch (JSONException e2) {
            String str = LOG_TAG;
            Logger.logError(str, str, StringFog.decrypt("", ""), e2, null, false);
        }
        NetworkMonitor store;
        synchronized (this) {
            store = this.networkMonitor;
        }
        ServerAddress info = this.address;
        String path = StringFog.decrypt("", "");
        String prefix = info.prefix;
        StringBuilder builder = new StringBuilder();
        // The URL is the address prefix, or an empty string when it is null, followed by the
        // decoded path. An empty URL skips the request and only logs.
        Appender.appendPart(builder, prefix == null ? "" : prefix, "", "");
        String url = builder.append(path == null ? "" : path).toString();
        JSONObject settings;
        synchronized (this) {
            settings = this.settings;
        }
        // The retry flag is true only if settings enable it and retryCount differs from the
        // maximum. With the default maximum of 3, a retryCount of 3 sends false, while 0 to 2 send
        // true.
        boolean retryFlag = settings.optBoolean(this.RETRY_FLAG_KEY, false) && this.retryCount != getMaxRetryCount();
        LoadListener adapterListener = new LoadListener(this, context, listener, false, 10);
        if (!TextUtils.isEmpty(url)) {
            ConfigRequest request = new ConfigRequest(payload, url, listener, context, retryFlag);
            // A stopped monitor makes load only warn: no request is queued, and nothing here
            // retries later.
            if (store.stopped) {
                Logger.warn(NetworkMonitor.tag, StringFog.decrypt("", ""));
            } else {
                DispatchTask task = new DispatchTask(store, adapterListener, request, 23);
                try {
                    // Each load gets a new single-thread executor, so the request runs off the
                    // calling thread. shutdown lets that one task finish and then ends the thread.
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    executor.execute(task);
                    executor.shutdown();
                } catch (Throwable th) {
                    ApiHelperBase.logError(LOG_TAG, StringFog.decrypt("", ""), th, false);
                }
            }
        } else {
            String str5 = NetworkMonitor.tag;
            Logger.verbose(str5, str5, StringFog.decrypt("", ""), true);
        }
    }

    public final void init(Context context, final NetworkMonitor networkMonitor, ServerAddress address, TalneTixListenerForwarder listener, boolean debugMode) {
        // Opened first, since the cached config below is read from this storage.
        this.storage = new TaggedAdapter(context, PREF_NAME, PREF_SUFFIX);
        this.networkMonitor = networkMonitor;
        this.loaded = false;
        this.debugMode = debugMode;
        this.address = address;
        // Main-looper handler that release later empties and clears.
        this.handler = new Handler(Looper.getMainLooper());
        // One EventParams instance is shared by the holder, the configurator and the settings, so
        // every applyJson step updates the same object.
        EventParams params = new EventParams();
        ParamsHolder holder = new ParamsHolder();
        holder.params = params;
        this.paramsHolder = holder;
        this.paramsConfigurator = new ParamsConfigurator(params);
        this.paramsSettings = new ParamsSettings(params);
        this.adKeys = new AdKeys();
        String t = this.storage.readDecryptedValue(CACHED_CONFIG_KEY);
        JSONObject json = new JSONObject();
        // applyJson runs even with no cache or an unreadable one, so the parameter helpers are
        // filled and the getters return their defaults from the first launch on.
        if (t != null) {
            try {
                json = new JSONObject(t);
            } catch (JSONException ignored) {
                // fall back to empty settings
            }
        }
        applyJson(json);
        // Assigned only after applyJson has filled the shared parameters from the cached config.
        eventParams = params;
        this.listenerHolder = listener;
        // Both lists start empty on every init, replacing any lists left from an earlier init.
        this.pendingCallbacks = new ArrayList();
        this.pendingRequests = new ArrayList();
    }
}
