/*
 * Static helpers that queue Runnables on one main-looper Handler, as soon as possible, after a
 * delay, or ahead of everything queued. runTask differs: it runs the UiTask at once on the calling
 * thread.
 */
package app.ads.bridge;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadPoster {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static void post(Runnable task) {
        handler.post(task);
    }

    public static void postDelayed(Runnable task, int delayMillis) {
        handler.postDelayed(task, delayMillis);
    }

    public static void postToFront(Runnable task) {
        handler.postAtFrontOfQueue(task);
    }

    public static void runTask(UiTask task) {
        task.run();
    }
}
