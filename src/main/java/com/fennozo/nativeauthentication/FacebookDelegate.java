/*
 * Bridges Facebook SDK login results and the SDK's token and profile broadcasts to native game
 * code. The constructor stores the activity and this instance in static fields and registers this
 * object twice: as the login callback on the given callback manager and as a local broadcast
 * receiver. It must therefore run before any static request. The static requests post numbered
 * TaskRunner jobs to the activity's UI thread, and every outcome ends in one of the native
 * methods.
 */
package com.fennozo.nativeauthentication;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.facebook.CallbackManager;
import com.facebook.Profile;
import com.facebook.AccessToken;
import com.facebook.g;
import com.facebook.login.LoginManager;
import com.facebook.ProfileManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.fennozo.social.facebook.ErrorMessage;

import app.tasks2.TaskRunner;
import tokens.TokenProvider;

/**
 * Holds the activity that the Facebook login flows start from and sends their outcomes to the
 * game: the login's answer (through the callback manager), a new profile and the logout (through
 * the SDK's token and profile change broadcasts).
 */
public class FacebookDelegate extends BroadcastReceiver implements FacebookCallback<AccessToken> {

    public static FacebookDelegate sInstance;

    public static Activity sActivity;

    /**
     * Works only after construction, because the constructor is the only place that sets
     * sActivity.
     */
    public static void reauthorizeDataAccess() {
        sActivity.runOnUiThread(new TaskRunner(8));
    }

    public static void requestMe() {
        sActivity.runOnUiThread(new TaskRunner(9));
    }

    public static void logout() {
        sActivity.runOnUiThread(new TaskRunner(10));
    }

    public FacebookDelegate(Activity activity, CallbackManager callbackManager) {
        sActivity = activity;
        sInstance = this;
        LoginManager.a().registerCallback(callbackManager, this);
        // One receiver listens for both actions, and onReceive tells them apart. It treats any
        // action other than the profile change as a token change.
        IntentFilter changes = new IntentFilter(g.ACTION_CURRENT_ACCESS_TOKEN_CHANGED);
        changes.addAction(ProfileManager.ACTION_CURRENT_PROFILE_CHANGED);
        LocalBroadcastManager.getInstance(activity).registerReceiver(this, changes);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ProfileManager.ACTION_CURRENT_PROFILE_CHANGED.equals(intent.getAction())) {
            Profile profile = ProfileManager.f.t().getCurrentProfile();
            // A change to no profile (null) is not reported. Logout is reported only from the
            // token branch.
            if (profile != null) {
                onProfile(profile.id, profile.name);
            }
        } else if (TokenProvider.current() == null) {
            onLogout();
        }
    }

    @Override
    public void onSuccess(AccessToken accessToken) {
        onLoginSuccess(accessToken.token);
    }

    @Override
    public void onCancel() {
        // Sends the enum's name as the error text, e.g. "USER_CANCEL".
        onLoginFailed(ErrorMessage.USER_CANCEL.toString());
    }

    @Override
    public void onError(FacebookException error) {
        // getMessage() may be null, and it is passed on as is.
        onLoginFailed(error.getMessage());
    }

    /**
     * These bodies are bound from the loaded native library through JNI.
     */
    public native void onLoginSuccess(String accessToken);

    public native void onLoginFailed(String error);

    public native void onProfile(String userId, String name);

    public native void onLogout();
}
