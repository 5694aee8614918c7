// Stand-in for the Countly analytics SDK (obfuscated internals): the events module; each recorded event is written to the log with its segmentation.
package C4;

import android.util.Log;

import java.util.Map;

import app.ads.bridge.yc;

public class q_2 {
    public final Object a_3;
    public final yc q = new yc(this);

    q_2(Object lock) {
        a_3 = lock;
    }

    public void record(String name, Map<String, Object> segmentation) {
        Log.i("Countly", "event " + name + (segmentation == null ? "" : " " + new java.util.TreeMap<>(segmentation)));
    }
}
