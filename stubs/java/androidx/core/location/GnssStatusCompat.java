// Stand-in for AndroidX Core: wraps a platform GnssStatus.
package androidx.core.location;

import android.location.GnssStatus;

public final class GnssStatusCompat {
    private final GnssStatus status;

    private GnssStatusCompat(GnssStatus status) {
        this.status = status;
    }

    public static GnssStatusCompat wrap(GnssStatus status) {
        return new GnssStatusCompat(status);
    }

    /**
     * AndroidX's callback also has onStarted and onStopped; this stub's has only these two.
     */
    public abstract static class Callback {
        public void onFirstFix(int ttffMillis) {
        }

        public void onSatelliteStatusChanged(GnssStatusCompat status) {
        }
    }
}
