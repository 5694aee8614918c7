/*
 * Choreographer frame callback that runs its UI task through MainThreadPoster.runTask when the
 * frame fires. It ignores the frame time and catches any Throwable, logging it so the failure does
 * not escape the frame callback.
 */
package app.ads.bridge;

import android.view.Choreographer;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class FrameTaskRunner implements Choreographer.FrameCallback {
    public final UiTask task;

    public FrameTaskRunner(UiTask task) {
        this.task = task;
    }

    @Override public final void doFrame(long ns) {
        try {
            MainThreadPoster.runTask(this.task);
        } catch (Throwable t) {
            String tag = StringFog.decrypt("", "");
            Logger.logError(tag, tag, StringFog.decrypt("", ""), t, null, false);
        }
    }
}
