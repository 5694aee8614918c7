// Stand-in for the Countly analytics SDK: keeps at most the given number of segmentation values.
package ly.count.android.sdk;

import java.util.Iterator;
import java.util.Map;

public final class UtilsInternalLimits {
    public static void truncateSegmentationValues(Map<String, Object> segmentation, Integer limit, String where, ModuleLog logger) {
        if (limit == null) return;
        Iterator<String> keys = segmentation.keySet().iterator();
        for (int i = 0; keys.hasNext(); i++) {
            keys.next();
            if (i >= limit) keys.remove();
        }
    }
}
