// Stand-in for the Facebook SDK: the login manager, which starts the login activity for a request, hands its result to the registered callback and keeps its settings in a_3.
package com.facebook.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.facebook.CallbackManager;
import com.facebook.AccessToken;
import com.facebook.g;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;

import java.util.ArrayList;

import shared.MultiDelegate;

public class LoginManager {
    public static final int REQUEST_CODE = 64206;

    private static LoginManager instance;

    public final SharedPreferences a_3;

    private LoginManager(Context context) {
        a_3 = context.getSharedPreferences("com.facebook.loginManager", Context.MODE_PRIVATE);
    }

    public static synchronized LoginManager a() {
        if (instance == null) {
            instance = new LoginManager(FacebookSdk.a());
        }
        return instance;
    }

    /**
     * Hands the login activity's results to the callback; a RESULT_OK with an access_token
     * (user_id, expires_at) makes that token the current one.
     */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<AccessToken> callback) {
        // Reads plain extras here, where the SDK reads a LoginClient.Result from the intent and on
        // success also sets the authentication token and fetches the profile.
        callbackManager.registerCallback(REQUEST_CODE, (resultCode, data) -> {
            String token = data == null ? null : data.getStringExtra("access_token");
            if (resultCode == Activity.RESULT_OK && token != null) {
                AccessToken accessToken = new AccessToken(token, data.getStringExtra("user_id"), data.getLongExtra("expires_at", Long.MAX_VALUE));
                g.f.e().c(accessToken, true);
                callback.onSuccess(accessToken);
            } else if (data != null && data.hasExtra("error")) {
                callback.onError(new FacebookException(data.getStringExtra("error")));
            } else {
                callback.onCancel();
            }
            return true;
        });
    }

    /** Starts the login activity for the request through the delegate. */
    public void c(MultiDelegate delegate, o_2 request) {
        Intent intent = new Intent()
                .setClassName(delegate.activity, "com.facebook.FacebookActivity")
                .putExtra("authType", request.authType)
                .putExtra("applicationId", request.applicationId)
                .putExtra("authId", request.authId)
                .putStringArrayListExtra("permissions", new ArrayList<>(request.permissions));
        delegate.startActivityForResult(intent, REQUEST_CODE);
    }
}
