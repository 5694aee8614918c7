/*
 * Implemented by listeners that ActivityHolder calls on every activity pause and resume.
 */
package app.ads.bridge;

import android.app.Activity;

// Told when one of the app's activities is paused or resumed.
public interface ActivityCallbacks {
    void onActivityPaused(Activity activity);

    void onActivityResumed(Activity activity);
}
