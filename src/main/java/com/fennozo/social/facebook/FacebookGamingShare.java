/*
 * Entry points for Facebook Gaming sharing, custom updates, context choosing, the friend finder
 * and game requests. Each one posts a task to the activity's UI thread. Those tasks read the
 * static fields, so the constructor must run first. Results return to native code through
 * sInstance, reached by callbacks such as UploadCallback and ShareDialogCallback.
 */
package com.fennozo.social.facebook;

import android.app.Activity;

import com.facebook.CallbackManager;

import app.tasks.TaskRunnable;
import app.tasks2.TaskRunner;
import social.ShareRunnable;

/**
 * Holds what the Facebook Gaming share, context and custom update flows read (the activity, the
 * file provider authority and the callback manager) and sends their results to the game.
 */
public class FacebookGamingShare {

    public static FacebookGamingShare sInstance;

    public static Activity sActivity;

    public static String sAuthority;

    public static CallbackManager sCallbackManager;

    public static void shareImage(String imagePath, String message) {
        // Mode 0 is the image share and mode 1 the link share, with the path or url as the first
        // argument.
        sActivity.runOnUiThread(new ShareRunnable(imagePath, message, 0));
    }

    public static void shareLink(String url, String text) {
        // The url goes first here, unlike FacebookShare's mode 2, which takes the text first.
        sActivity.runOnUiThread(new ShareRunnable(url, text, 1));
    }

    public static void customUpdate(String imagePath, String text, String data) {
        // TaskRunnable takes the text before the image path. Swapping them would send the path as
        // the text.
        sActivity.runOnUiThread(new TaskRunnable(text, imagePath, data, 19));
    }

    public static void chooseContext() {
        sActivity.runOnUiThread(new TaskRunner(12));
    }

    public static void openFriendFinder() {
        sActivity.runOnUiThread(new TaskRunner(13));
    }

    /**
     * Any task id that TaskRunner does not list opens the game request dialog.
     */
    public static void showGameRequestDialog() {
        sActivity.runOnUiThread(new TaskRunner(14));
    }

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
