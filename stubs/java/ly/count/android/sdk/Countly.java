// Stand-in for the Countly analytics SDK (obfuscated internals): the SDK; init makes its views, events and device-id modules, and before init it hands out none.
package ly.count.android.sdk;

import app.ads.bridge.yc;

public class Countly {
    public final ModuleLog a = new ModuleLog();
    public boolean g;
    public ModuleViews m;
    public ModuleDeviceId s;
    public CountlyConfig config;
    private ModuleEvents mEvents;

    /** Holds the shared SDK instance. */
    public static class SingletonHolder {
        public static final Countly instance = new Countly();
    }

    /** The events interface, or null before init. */
    public yc events() {
        if (!g) {
            a.b("Countly.sharedInstance().init must be called before accessing events", null);
            return null;
        }
        return mEvents.q;
    }

    /**
     * Returns nothing, whereas Countly's init returns the instance.
     */
    public synchronized void init(CountlyConfig config) {
        if (g) return;
        this.config = config;
        m = new ModuleViews(this);
        mEvents = new ModuleEvents(this);
        s = new ModuleDeviceId(this);
        g = true;
        ModuleLog.log("[Init] app key " + config.appKey + ", server " + config.serverUrl);
    }
}
