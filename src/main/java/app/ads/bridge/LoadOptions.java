package app.ads.bridge;

import android.content.Context;

// A remote config load to run (EventSink kind 0): the config, the context and the app's settings.
public final class LoadOptions {
    public final AdConfig2 target;
    public final Context context;
    public final AdConfig config;

    public LoadOptions(AdConfig2 target, Context context, AdConfig config) {
        this.target = target;
        this.context = context;
        this.config = config;
    }
}
