// Stand-in for the Countly analytics SDK (obfuscated internals): the SDK's logger, writing under the tag "Countly".
package C4;

import android.util.Log;

public class u_2 {
    public void b(String message, Throwable throwable) {
        Log.e("Countly", message, throwable);
    }

    public static void a(String message) {
        Log.d("Countly", message);
    }
}
