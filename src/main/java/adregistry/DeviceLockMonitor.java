/*
 * Folds the foreground and lock inputs into one active flag and logs only when that flag flips.
 */
package adregistry;

import android.content.Context;
import android.util.Log;

import java.lang.ref.WeakReference;

/**
 * Whether ads can be seen at all: the app is in the foreground and the device is not locked. The
 * visibility pass refreshes the lock state after each pass.
 */
public class DeviceLockMonitor {
    public static DeviceLockMonitor instance = new DeviceLockMonitor();

    public WeakReference<Context> contextRef = new WeakReference<>(null);
    public boolean foreground;
    public boolean deviceLocked;
    public boolean active;

    public void update(boolean foreground, boolean deviceLocked) {
        // Both conditions are needed: foreground true with deviceLocked true gives false.
        boolean nowActive = foreground && !deviceLocked;
        // An unchanged result returns without logging, so repeated calls with the same inputs stay
        // quiet.
        if (nowActive != active) {
            active = nowActive;
            Log.d("OMIDLIB", "Ads can be seen: " + nowActive);
        }
    }
}
