package com.fennozo.nativeauthentication;

import android.app.Activity;

/**
 * Holds the activity that the Facebook login flows start from.
 */
public class FacebookDelegate {

    public static FacebookDelegate sInstance;

    public static Activity sActivity;

    public FacebookDelegate(Activity activity) {
        sActivity = activity;
        sInstance = this;
    }
}
