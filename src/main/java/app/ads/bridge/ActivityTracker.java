/*
 * Relays activity pause and resume callbacks to the main thread as ActivityEventTask objects built
 * from this tracker and the activity, with kind 0 for a pause and 1 for a resume.
 * buildActivityInfo describes an activity as a one-entry JSON object holding its class name.
 */
package app.ads.bridge;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActivityTracker implements ActivityCallbacks
{
    public final EventUploader listener;

    public ActivityTracker(EventUploader uploader) {
        this.listener = uploader;
    }

    @Override
    public void onActivityPaused(final Activity activity) {
        MainThreadPoster.post(new ActivityEventTask(this, activity, 0));
    }

    @Override
    public void onActivityResumed(final Activity activity) {
        MainThreadPoster.post(new ActivityEventTask(this, activity, 1));
    }

    public static JSONObject buildActivityInfo(ActivityTracker activityTracker, Activity activity) {
        JSONObject object = new JSONObject();
        try {
            // getClass gives the runtime class, so a subclass reports its own name.
            object.put(StringFog.decrypt("", ""), activity.getClass().getName());
            return object;
        } catch (JSONException e) {
            Logger.warn(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
            return object;
        }
    }
}
