/*
 * Captures one SDK start call. The given context is replaced by the application context, and ready
 * is false for a null or empty app key. The modules live in a static field created by the first
 * constructor call and are shared by every later LoadState, including ones that are not ready.
 */
package app.ads.bridge;

import android.content.Context;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

// The SDK's start (EventSink kind 14): whether it may start (an app key is given), the app's context and key, and the modules
// the start uses: the request holder and the encrypted store, the process's one set, made on the first start (a later start meets
// its holder, whose flags decide what that start does).
public final class LoadState {
    /**
     * Shared by all starts for the life of the process and never reset here.
     */
    static Modules processModules;

    public final boolean ready;
    public final Context context;
    public final String appKey;
    public final Modules modules;

    public LoadState(Context context, String appKey) {
        this.context = context.getApplicationContext();
        this.appKey = appKey;
        this.ready = !TextUtils.isEmpty(appKey);
        if (processModules == null) {
            // Built with the first start's application context; later starts reuse it whatever
            // context they pass.
            processModules = new Modules(new AdRequestHolder(), new TaggedAdapter(this.context, StringFog.decrypt("", ""), StringFog.decrypt("", "")));
        }
        this.modules = processModules;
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
