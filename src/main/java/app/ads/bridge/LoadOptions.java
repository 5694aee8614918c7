/*
 * Bundles the three inputs one remote config load needs so they can pass as a single payload.
 */
package app.ads.bridge;

import android.content.Context;

// A remote config load to run (EventSink kind 0): the config, the context and the app's settings.
public final class LoadOptions {
    public final RemoteConfig target;
    public final Context context;
    public final AdConfig config;

    public LoadOptions(RemoteConfig target, Context context, AdConfig config) {
        this.target = target;
        this.context = context;
        this.config = config;
    }
}
