// Stand-in for the Countly analytics SDK (obfuscated internals): the SDK; init makes its views, events and device-id modules, and before init it hands out none.
package C4;

import app.ads.bridge.yc;

public class e_2 {
    public final u_2 a = new u_2();
    public boolean g;
    public z_2 m;
    public p_2 s;
    private q_2 mEvents;
    private f_2 mConfig;

    /** The events interface, or null before init. */
    public yc a() {
        if (!g) {
            a.b("Countly.sharedInstance().init must be called before accessing events", null);
            return null;
        }
        return mEvents.q;
    }

    public synchronized void b(f_2 config) {
        if (g) return;
        mConfig = config;
        m = new z_2(this);
        mEvents = new q_2(this);
        s = new p_2(this, a);
        g = true;
        u_2.a("[Init] app key " + config.appKey + ", server " + config.serverUrl);
    }
}
