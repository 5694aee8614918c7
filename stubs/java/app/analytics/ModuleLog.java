// Stand-in for the Countly SDK's module log: writes to android.util.Log.
package app.analytics;

import android.util.Log;

public final class ModuleLog {
    public static void log(String message) {
        Log.d("Countly", message);
    }
}
