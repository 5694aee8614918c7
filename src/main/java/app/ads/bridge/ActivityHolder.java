/*
 * A lazily created singleton that fans Android activity lifecycle callbacks out to registered
 * listeners. Only resume and pause are forwarded; the other callbacks do nothing. Each dispatch
 * loops over a copy of the list taken under the holder's lock, so a listener may add or remove
 * entries while it is being called without breaking the loop.
 */
package app.ads.bridge;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;

// The one list of listeners told of the app's activities; registered with the application, it tells each listener of each activity
// resumed (ActivityListener, ActivityCallbacks) and paused (ActivityCallbacks).
public final class ActivityHolder implements Application.ActivityLifecycleCallbacks {
    public static ActivityHolder instance;
    /**
     * A raw list of mixed listener types; an entry that is neither ActivityCallbacks nor
     * ActivityListener is skipped by both dispatch loops.
     */
    public final ArrayList listeners = new ArrayList();

    /**
     * Synchronized, so two threads calling at once still get the same instance.
     */
    public static synchronized ActivityHolder getInstance() {
        if (instance == null) {
            instance = new ActivityHolder();
        }
        return instance;
    }

    private synchronized ArrayList snapshot() {
        return new ArrayList(this.listeners);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        for (Object listener : snapshot()) {
            if (listener instanceof ActivityCallbacks) {
                ((ActivityCallbacks) listener).onActivityResumed(activity);
            } else if (listener instanceof ActivityListener) {
                ((ActivityListener) listener).onActivity(activity);
            }
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // ActivityListener entries hear only of resumes, never of pauses.
        for (Object listener : snapshot()) {
            if (listener instanceof ActivityCallbacks) {
                ((ActivityCallbacks) listener).onActivityPaused(activity);
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
