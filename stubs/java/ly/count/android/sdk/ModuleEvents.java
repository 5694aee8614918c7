// Stand-in for the Countly analytics SDK: the events module; each recorded event is written to the log with its segmentation, and its recorder keeps each event.
package ly.count.android.sdk;

import android.util.Log;

import java.util.ArrayList;
import java.util.Map;

import app.ads.bridge.yc;

public class ModuleEvents {
    public final Countly core;
    public final ModuleLog L;
    public final yc q = new yc(this);
    public final Recorder recorder = new Recorder();

    ModuleEvents(Countly core) {
        this.core = core;
        this.L = core.a;
    }

    public void record(String name, Map<String, Object> segmentation) {
        Log.i("Countly", "event " + name + (segmentation == null ? "" : " " + new java.util.TreeMap<>(segmentation)));
    }

    public static class Recorder {
        public final ArrayList<Object[]> events = new ArrayList<>();

        /**
         * Keeps only the key and segmentation, ignoring sum and duration, which Countly stores
         * with each event.
         */
        public void recordEvent(String key, Map<String, Object> sum, double duration, Map<String, Object> segmentation) {
            events.add(new Object[]{key, segmentation});
        }
    }
}
