/*
 * Registers the shared activity holder for lifecycle callbacks the first time a given Application
 * arrives, and records that Application and its context.
 */
package app.ads.bridge;

import android.app.Application;
import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

// Starts the SDK's watch on the app's activities (EventSink kind 2): the activity holder is registered once with the application,
// whose context the SDK's state keeps (its event broadcasts use it, TaskRunner kind 10).
public final class SdkInitializer {
    public static final String TAG = StringFog.decrypt("", "");
    public static Application application;

    public static void init(Context context) {
        // Non-Application contexts and the already stored application are ignored, so repeated
        // calls with the same app never register the holder twice.
        if (context != application && context instanceof Application) {
            ((Application) context).registerActivityLifecycleCallbacks(ActivityHolder.getInstance());
            application = (Application) context;
            AdStateHolder.getInstance().context = context;
        }
    }
}
