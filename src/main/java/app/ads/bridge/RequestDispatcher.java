/*
 * Sends signed ad requests and serves their stored responses. A request that arrives before the
 * remote config has loaded is parked in taskRelation as a DispatchTask. Once the config has
 * loaded, requests are sent at once on a one-off background thread, with the URL built from the
 * session id and the request signature. Either way the caller's return value is read from
 * encrypted storage, not taken from the request just sent.
 */
package app.ads.bridge;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public final class RequestDispatcher
{
    public static final String LOG_TAG;
    public static final String PASSPHRASE = StringFog.decrypt("", "");
    /**
     * Deferred DispatchTask entries for requests made before the config loaded; entries are added
     * under this dispatcher's lock.
     */
    public final ArrayList taskRelation;
    public final TaggedAdapter storage;
    public final NetworkMonitor networkMonitor;
    public final String sessionId;

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        LOG_TAG = StringFog.decrypt("", "");
    }

    public RequestDispatcher(Context context, NetworkMonitor networkMonitor, String sessionId) {
        this.taskRelation = new ArrayList();
        this.storage = new TaggedAdapter(context, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        this.networkMonitor = networkMonitor;
        this.sessionId = sessionId;
        // The startup DispatcherTask is posted only when the config's handler exists; with a null
        // handler it is never scheduled from here.
        final RemoteConfig config2 = AdConfigProvider.getInstance();
        DispatcherTask task = new DispatcherTask(this, 0);
        Handler handler = config2.handler;
        if (handler != null) {
            handler.post(new TaskRunner(24, config2, task));
        }
    }

    public final String getCachedResponse(BaseSigner request, ResponseCallback listener) {
        // A request missing its key or token is neither sent nor queued, and the caller gets null.
        if (!TextUtils.isEmpty(request.key) && !TextUtils.isEmpty(request.token)) {
            String cacheKey = request.buildSignature().replace(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
            boolean sendNow;
            // The loaded check and the queueing share one lock, while the send waits until the
            // lock is released, so sendRequest never runs with the dispatcher locked.
            synchronized (this) {
                RemoteConfig config2 = AdConfigProvider.getInstance();
                boolean loaded;
                synchronized (config2) {
                    loaded = config2.loaded;
                }
                if (!loaded) {
                    this.taskRelation.add(new DispatchTask(this, request, listener, 4));
                    sendNow = false;
                } else {
                    sendNow = true;
                }
            }
            if (sendNow) {
                sendRequest(request, listener);
            }
            return this.storage.readDecryptedValue(cacheKey);
        }
        return null;
    }

    public final void sendRequest(BaseSigner request, ResponseCallback listener) {
        boolean hasVersion;
        BaseSigner request2 = request;
        if (request instanceof KeyedSigner) {
            final RemoteConfig config2 = AdConfigProvider.getInstance();
            JSONObject settings;
            synchronized (config2) {
                settings = config2.settings;
            }
            hasVersion = settings.has(StringFog.decrypt("", ""));
        } else {
            hasVersion = false;
        }
        // For a KeyedSigner, when the settings carry the version entry and the current version
        // differs from the request's token, a copy carrying that version replaces the request for
        // both the URL and the cache key.
        if (hasVersion) {
            String version = AdConfigProvider.getInstance().getVersion();
            if (!version.equals(request.token)) {
                request2 = ((KeyedSigner) request2).withParam(version);
            }
        }
        String strBuildSignature = request2.buildSignature();
        StringBuilder builder = new StringBuilder();
        String id;
        synchronized (this) {
            id = this.sessionId;
        }
        ApiHelperBase.appendPart(builder.append(id), "", "", strBuildSignature);
        String requestUrl = builder.toString();
        String cacheKey = request2.buildSignature().replace(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        final RemoteConfig config3 = AdConfigProvider.getInstance();
        JSONObject settings2;
        synchronized (config3) {
            settings2 = config3.settings;
        }
        // Both flags default to true when absent. If the first flag is false, nothing is fetched.
        // Otherwise a fetch happens when the second flag is true or nothing is cached; for
        // example, second flag false with a stored value means the stored value is reused and no
        // thread starts.
        if (settings2.optBoolean(StringFog.decrypt("", ""), true)) {
            final RemoteConfig config4 = AdConfigProvider.getInstance();
            JSONObject settings3;
            synchronized (config4) {
                settings3 = config4.settings;
            }
            if (settings3.optBoolean(StringFog.decrypt("", ""), true) || this.storage.readDecryptedValue(cacheKey) == null) {
                CallbackTask task = new CallbackTask(this, requestUrl, request, cacheKey, listener);
                try {
                    // Each send gets its own executor; shutdown only refuses new work, so the
                    // queued task still runs and the thread ends afterwards.
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    executor.execute(task);
                    executor.shutdown();
                } catch (Throwable th) {
                    ApiHelperBase.logError(LOG_TAG, StringFog.decrypt("", ""), th, false);
                }
            }
        }
    }
}
