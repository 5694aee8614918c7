/*
 * Posts the Facebook link share to the activity's UI thread using static state set by the
 * constructor, which must run first. Results come back through the two native methods.
 */
package com.fennozo.social.facebook;

import android.app.Activity;

import com.facebook.CallbackManager;

import social.ShareRunnable;

/**
 * Holds what the Facebook link share reads (the activity and the callback manager) and sends its
 * result to the game.
 */
public class FacebookShare {

    public static FacebookShare sInstance;

    public static Activity sActivity;

    public static CallbackManager sCallbackManager;

    /**
     * ShareRunnable's link share takes the text first and the link second.
     */
    public static void shareLink(String url, String text) {
        // Mode 2 selects this plain link share, apart from the Gaming share's modes 0 and 1.
        sActivity.runOnUiThread(new ShareRunnable(text, url, 2));
    }

    public FacebookShare(Activity activity, CallbackManager callbackManager) {
        sActivity = activity;
        sCallbackManager = callbackManager;
        sInstance = this;
    }

    public native void onShareComplete(boolean success);

    public native void onShareFailed(String error);
}
