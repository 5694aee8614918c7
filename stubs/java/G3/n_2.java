// Stand-in for gRPC outlier detection (R8-renamed): the trackers by address (a).
package G3;

import java.util.LinkedHashMap;
import java.util.Map;

public class n_2 {
    public final Map<Object, m_2> a = new LinkedHashMap<>();
}
