package app.ads.bridge;

import android.app.Application;
import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

// Starts the SDK's watch on the app's activities once (EventSink kind 2): the activity holder is registered with the application.
public final class SdkInitializer {
    public static final String TAG = StringFog.decrypt("", "");
    public static boolean started;

    public static void init(Context context) {
        if (!started && context instanceof Application) {
            ((Application) context).registerActivityLifecycleCallbacks(ActivityHolder.getInstance());
            started = true;
        }
    }
}
