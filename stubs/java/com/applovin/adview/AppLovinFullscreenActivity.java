// Stand-in for the AppLovin SDK: the full-screen ad activity, whose dismiss step (R8-renamed b) finishes it.
package com.applovin.adview;

import android.app.Activity;

public class AppLovinFullscreenActivity extends Activity {
    public static void b(AppLovinFullscreenActivity activity) {
        activity.finish();
    }
}
