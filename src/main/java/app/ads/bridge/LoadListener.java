/*
 * Receives the outcome of a remote config request. On success it stores the JSON and the current
 * time encrypted, applies the JSON to the config, sets the retry count back to zero and posts a
 * lifecycle task of kind 2 to the main thread. On failure it only raises the count and logs the
 * message.
 */
package app.ads.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

// Takes the config answer: keeps it and the request time in the store, applies it and marks the config loaded; a failure counts a retry.
public final class LoadListener {
    public final RemoteConfig config;
    public final Context context;
    public final AdConfig params;
    public final boolean retried;
    public final int retryDelay;

    public LoadListener(RemoteConfig config, Context context, AdConfig params, boolean retried, int retryDelay) {
        this.config = config;
        this.context = context;
        this.params = params;
        this.retried = retried;
        this.retryDelay = retryDelay;
    }

    public final void onLoaded(LoadedAd ad) {
        // Stored before being applied, so the stored copy is written even if applying then throws.
        this.config.storage.storeEncryptedValue(RemoteConfig.CACHED_CONFIG_KEY, ad.json.toString());
        // The time is milliseconds since the epoch, kept as decimal text.
        this.config.storage.storeEncryptedValue(RemoteConfig.LAST_REQUEST_TIME_KEY, Long.toString(System.currentTimeMillis()));
        this.config.applyJson(ad.json);
        // Reset only after the apply has succeeded.
        this.config.retryCount = 0;
        MainThreadPoster.post(new AdLifecycleTask(this.config, 2));
    }

    public final void onFailure(Object ad, String message) {
        // Not reset here, so consecutive failures add up until a success.
        this.config.retryCount++;
        Logger.error(RemoteConfig.LOG_TAG, StringFog.decrypt("", "") + message);
    }
}
