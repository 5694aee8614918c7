// Stand-in for the Countly SDK's events module: its config limits and a recorder keeping each event.
package app.analytics;

import java.util.ArrayList;
import java.util.Map;

public class EventsModule {
    public final Core core = new Core();
    public final Object logger = new Object();
    public final Recorder recorder = new Recorder();

    public static class Core {
        public final Config config = new Config();
    }

    public static class Config {
        public final Limits limits = new Limits();
    }

    public static class Limits {
        public Object maxSegmentationValues = 100;
    }

    public static class Recorder {
        public final ArrayList<Object[]> events = new ArrayList<>();

        public void recordEvent(String key, Map<String, Object> sum, double duration, Map<String, Object> segmentation) {
            events.add(new Object[]{key, segmentation});
        }
    }
}
