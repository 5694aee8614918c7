package com.fennozo.social.facebook;

import android.app.Activity;

import com.facebook.CallbackManager;

/**
 * Holds what the Facebook link share reads (the activity and the callback manager) and sends its
 * result to the game.
 */
public class FacebookShare {

    public static FacebookShare sInstance;

    public static Activity sActivity;

    public static CallbackManager sCallbackManager;

    public FacebookShare(Activity activity, CallbackManager callbackManager) {
        sActivity = activity;
        sCallbackManager = callbackManager;
        sInstance = this;
    }

    public native void onShareComplete(boolean success);

    public native void onShareFailed(String error);
}
