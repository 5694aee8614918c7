package com.fennozo.social.facebook;

import android.app.Activity;

import com.facebook.CallbackManager;

/**
 * Holds what the Facebook Gaming share, context and custom update flows read (the activity, the
 * file provider authority and the callback manager) and sends their results to the game.
 */
public class FacebookGamingShare {

    public static FacebookGamingShare sInstance;

    public static Activity sActivity;

    public static String sAuthority;

    public static CallbackManager sCallbackManager;

    /**
     * A later construction replaces the shared state for all callers.
     */
    public FacebookGamingShare(Activity activity, String authority, CallbackManager callbackManager) {
        sActivity = activity;
        sAuthority = authority;
        sCallbackManager = callbackManager;
        sInstance = this;
    }

    public native void onShareComplete(boolean success);

    public native void onShareFailed(String error);

    public native void onContextChooseComplete(String contextId);

    public native void onContextChooseFailed(String error);

    public native void onCustomUpdateFailed(String error);
}
