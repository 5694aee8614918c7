// Stand-in for the Countly analytics SDK (obfuscated internals): the views module; each recorded view is written to the log.
package C4;

import android.util.Log;

import app.ads.bridge.yc;

public class z_2 {
    public final Object a_3;
    public final yc q = new yc(this);

    z_2(Object lock) {
        a_3 = lock;
    }

    public void record(String name) {
        Log.i("Countly", "view " + name);
    }
}
