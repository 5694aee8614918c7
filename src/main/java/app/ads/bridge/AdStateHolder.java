/*
 * Process-wide SDK state: a lazily created singleton holding the context, log level, listeners and
 * the reporter used for batches. The listener set is copy-on-write, so it can be looped over while
 * others register or remove listeners.
 */
package app.ads.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class AdStateHolder {
    public static final String TAG = StringFog.decrypt("", "");
    public static AdStateHolder instance;
    public boolean disabled;
    public boolean initialized;
    public ISAdQualityAdListener listener;
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
    public ISAdQualityLogLevel logLevel = ISAdQualityLogLevel.INFO;
    public Context context;
    /**
     * AdRequestHolder.sendBatch reads this field; while it is null, batches are dropped.
     */
    public SegmentReporter segmentReporter;

    public static synchronized AdStateHolder getInstance() {
        if (instance == null) {
            instance = new AdStateHolder();
        }
        return instance;
    }

    // Tells each init listener of the failure, on the main thread (DispatchTask kind 8).
    public static void notifyInitError(Set listeners, ISAdQualityInitError error, String message) {
        // The error and message travel inside the task, so the listeners are called later on the
        // main thread, not during this call.
        MainThreadPoster.post(new DispatchTask(listeners, error, message));
    }

    public final synchronized void setReady(boolean ready) {
        // Synchronized on the holder, so two writers cannot interleave.
        this.initialized = ready;
    }
}
