// Stand-in for AndroidX ProfileInstaller (an R8-renamed lambda): records each diagnostic result.
package androidx.profileinstaller;

import java.util.HashMap;
import java.util.Map;

public class DeviceProfileWriter {
    public final Map<Integer, Object> results = new HashMap<>();

    public static void a(DeviceProfileWriter writer, int code, Object data) {
        writer.results.put(code, data);
    }
}
