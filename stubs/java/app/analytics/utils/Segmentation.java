// Stand-in for the Countly SDK: keeps at most the given number of segmentation values.
package app.analytics.utils;

import java.util.Iterator;
import java.util.Map;

public final class Segmentation {
    public static void limitValues(Map<String, Object> segmentation, Integer limit, String where, Object logger) {
        if (limit == null) return;
        Iterator<String> keys = segmentation.keySet().iterator();
        for (int i = 0; keys.hasNext(); i++) {
            keys.next();
            if (i >= limit) keys.remove();
        }
    }
}
