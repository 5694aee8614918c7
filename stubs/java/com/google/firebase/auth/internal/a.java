// Stand-in for an obfuscated merged class: holds the object it is given in b; holding a view processor (b), m() makes the root state of visibility pass B; kind 12 is the Facebook link share's result callback, which reports to FacebookShare.
package com.google.firebase.auth.internal;

import android.view.View;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.fennozo.social.facebook.ErrorMessage;
import com.fennozo.social.facebook.FacebookShare;

import org.json.JSONObject;

import processing.ViewProcessor;

public class a implements FacebookCallback {
    public Object b;
    public final int kind;

    public a() {
        this(null, 0);
    }

    public a(Object b, int kind) {
        this.b = b;
        this.kind = kind;
    }

    // An auth event for this callback: kept as its value.
    public void a(Object event) {
        this.b = event;
    }

    public JSONObject m(Object view) {
        return ((ViewProcessor) b).viewState((View) view);
    }

    @Override
    public void onSuccess(Object result) {
        FacebookShare.sInstance.onShareComplete(true);
    }

    @Override
    public void onCancel() {
        FacebookShare.sInstance.onShareFailed(ErrorMessage.USER_CANCEL.toString());
    }

    @Override
    public void onError(FacebookException error) {
        FacebookShare.sInstance.onShareFailed(error.getLocalizedMessage());
    }
}
