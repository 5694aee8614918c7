package app.ads.bridge;

import android.content.Context;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

// The SDK's start (EventSink kind 14): whether it may start (an app key is given), the app's context and key, and the modules
// the start uses: the request holder and the encrypted store.
public final class LoadState {
    public final boolean ready;
    public final Context context;
    public final String appKey;
    public final Modules modules;

    public LoadState(Context context, String appKey) {
        this.context = context.getApplicationContext();
        this.appKey = appKey;
        this.ready = !TextUtils.isEmpty(appKey);
        this.modules = new Modules(new AdRequestHolder(), new TaggedAdapter(this.context, StringFog.decrypt("", ""), StringFog.decrypt("", "")));
    }

    public static final class Modules {
        public final AdRequestHolder requestHolder;
        public final TaggedAdapter adapter;

        public Modules(AdRequestHolder requestHolder, TaggedAdapter adapter) {
            this.requestHolder = requestHolder;
            this.adapter = adapter;
        }
    }
}
