/*
 * Runs Play Games sign-in on the activity's UI thread and hands its results to native code. The
 * constructor stores the activity and this instance statically and reads the server client id from
 * the manifest meta-data. It must run before any static call. Interactive sign-in makes a fresh
 * sign-in client each time and passes the result to ServiceAdapter(27), while silent sign-in is
 * TaskRunner(11). requestServerSideAccess uses the client already stored, so a sign-in must have
 * created one first.
 */
package com.fennozo.nativeauthentication;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.android.gms.games.GamesSignInClient;
import com.google.android.gms.games.PlayGames;

import app.ads.bridge.ServiceAdapter;
import app.tasks2.TaskRunner;

/**
 * Play Games sign-in: holds the sign-in client and the signed-in state, asks for server-side
 * access once signed in and sends every outcome to the game through onResponse.
 */
public class GooglePlayDelegate {

    public static final String TAG = "GooglePlayDelegate";

    // The response statuses sent to the game.
    public static final int RESPONSE_SUCCESS = 0;
    public static final int RESPONSE_FAILED = 2;

    public static GooglePlayDelegate sInstance;

    public static Activity sActivity;

    public static GamesSignInClient sGamesSignInClient;

    public static boolean sLoggedIn = false;

    /**
     * The OAuth client id of the game's server (the manifest's server_client_id meta-data); the
     * server-side access code is issued for it.
     */
    public static String sServerClientId;

    public GooglePlayDelegate(Activity activity) {
        sActivity = activity;
        sInstance = this;
        try {
            sServerClientId = activity.getPackageManager().getApplicationInfo(activity.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getString("server_client_id");
        } catch (PackageManager.NameNotFoundException e) {
            Log.d(TAG, "No server client id: " + e);
        }
    }

    public static void signInSilently() {
        sActivity.runOnUiThread(new TaskRunner(11));
    }

    public static void signInInteractively() {
        sActivity.runOnUiThread(() -> {
            // Each interactive sign-in replaces the shared client that requestServerSideAccess
            // later reads.
            createGoogleSignInClient();
            sGamesSignInClient.signIn().addOnCompleteListener(new ServiceAdapter(27));
        });
    }

    public static void createGoogleSignInClient() {
        sGamesSignInClient = PlayGames.getGamesSignInClient(sActivity);
    }

    /**
     * Asks for a one-time code the game's server exchanges for the player's tokens. The code, or
     * the reason it could not be had, goes to the game.
     */
    public static void requestServerSideAccess() {
        // false is the forceRefreshToken flag, so a new refresh token is not forced.
        sGamesSignInClient.requestServerSideAccess(sServerClientId, false).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                Log.d(TAG, "Server side access granted");
                // errorCode is -1 on both paths. On success the error text is empty and authCode
                // holds the one-time code.
                sInstance.onResponse(RESPONSE_SUCCESS, task.getResult(), "", -1);
            } else {
                Log.d(TAG, "Server side access failed: " + task.getException());
                // String.valueOf turns a null message into the text "null", so the native side
                // always gets a non-null string.
                sInstance.onResponse(RESPONSE_FAILED, "", String.valueOf(task.getException().getMessage()), -1);
            }
        });
    }

    public native void onResponse(int status, String authCode, String error, int errorCode);
}
