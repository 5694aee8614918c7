// Stand-in for AppLovin MAX SDK: the consent form for an existing user; the form completes at once and the listener handed is told.
package com.applovin.sdk;

import android.app.Activity;
import android.util.Log;

public class AppLovinCmpService {
    public interface OnCompletedListener {
        void onCompleted(AppLovinCmpError error);
    }

    public void showCmpForExistingUser(Activity activity, OnCompletedListener listener) {
        Log.i("AppLovinSdk", "showCmpForExistingUser");
        // No form ever appears here, and the listener always gets a null error.
        activity.runOnUiThread(() -> listener.onCompleted(null));
    }
}
