// Stand-in for an obfuscated merged listener: kind 26 takes the Play Games silent sign-in result to GooglePlayDelegate; kind 28 ends a tracking-event chain, taking the events without passing them on.
package com.google.common.base;

import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import app.ads.bridge.ActionParams;
import app.ads.bridge.ActivityContext;
import app.ads.bridge.EventHandler;

import com.fennozo.nativeauthentication.GooglePlayDelegate;
import com.google.android.gms.games.AuthenticationResult;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import org.json.JSONObject;

public class T_2 implements OnCompleteListener<AuthenticationResult>, EventHandler {
    public final int kind;

    public T_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<AuthenticationResult> task) {
        if (task.isSuccessful() && task.getResult().isAuthenticated()) {
            GooglePlayDelegate.sLoggedIn = true;
            Log.d(GooglePlayDelegate.TAG, "Silently signin SUCCESS");
            GooglePlayDelegate.requestServerSideAccess();
        } else {
            Log.d(GooglePlayDelegate.TAG, "Silent signin failed");
            GooglePlayDelegate.sInstance.onResponse(GooglePlayDelegate.RESPONSE_FAILED, "", "Silent sign in failed", -1);
        }
    }

    @Override
    public void onView(JSONObject event, View view, Object placements) {
    }

    @Override
    public void onViewContext(JSONObject event, View view, ActivityContext context, Object placements) {
    }

    @Override
    public void onViewEvent(JSONObject event, View view, Object placements) {
    }

    @Override
    public void onWebView(JSONObject event, WebView webView, Object placements) {
    }

    @Override
    public void onWebContext(JSONObject event, WebView webView, ActivityContext context, Object placements) {
    }

    @Override
    public void onWebEvent(JSONObject event, WebView webView, Object placements) {
    }

    @Override
    public void onWebLoad(JSONObject event, WebView webView, Object placements) {
    }

    @Override
    public void onWebAction(JSONObject event, WebView webView, ActionParams params, Object placements) {
    }
}
