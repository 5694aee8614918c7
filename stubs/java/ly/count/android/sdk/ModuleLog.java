// Stand-in for the Countly analytics SDK: the SDK's logger, writing under the tag "Countly".
package ly.count.android.sdk;

import android.util.Log;

public class ModuleLog {
    public void b(String message, Throwable throwable) {
        Log.e("Countly", message, throwable);
    }

    public static void log(String message) {
        Log.d("Countly", message);
    }
}
