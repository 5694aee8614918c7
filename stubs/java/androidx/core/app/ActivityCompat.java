// Stand-in for AndroidX Core: the posted recreate step (R8-renamed a) recreates an activity that is not finishing.
package androidx.core.app;

import android.app.Activity;

public class ActivityCompat {
    public static void a(Activity activity) {
        if (!activity.isFinishing()) {
            activity.recreate();
        }
    }
}
