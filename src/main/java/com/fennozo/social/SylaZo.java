package com.fennozo.social;

import android.app.Activity;

/**
 * Holds what the system image share reads (the activity and the file provider authority) and
 * sends its result to the game.
 */
public class SylaZo {

    public static final String TAG = "SylaZo";

    public static SylaZo sInstance;

    public static Activity sActivity;

    public static String sAuthority;

    public SylaZo(Activity activity, String authority) {
        sActivity = activity;
        sAuthority = authority;
        sInstance = this;
    }

    public native void onShareComplete(boolean success);

    public native void onShareFailed(String error);
}
