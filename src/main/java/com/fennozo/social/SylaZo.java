/*
 * Keeps the activity and the file provider authority in static fields for ShareImageTask, which
 * runs on the UI thread. The share's outcome comes back through the two native methods.
 */
package com.fennozo.social;

import android.app.Activity;

import sylazo.ShareImageTask;

/**
 * Holds what the system image share reads (the activity and the file provider authority) and
 * sends its result to the game.
 */
public class SylaZo {

    public static final String TAG = "SylaZo";

    public static SylaZo sInstance;

    public static Activity sActivity;

    public static String sAuthority;

    public static void shareImage(String imagePath, String text, String subject) {
        // Needs a constructed SylaZo first, because only the constructor sets sActivity.
        sActivity.runOnUiThread(new ShareImageTask(imagePath, text, subject));
    }

    public SylaZo(Activity activity, String authority) {
        sActivity = activity;
        sAuthority = authority;
        sInstance = this;
    }

    public native void onShareComplete(boolean success);

    public native void onShareFailed(String error);
}
