// Stand-in for the Facebook SDK: the dialog base, which shows content through an activity started for a result and hands that result, through the callback manager, to the callback registered for its request code.
package com.facebook.internal;

import android.app.Activity;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

public abstract class FacebookDialogBase {
    public static final String EXTRA_ERROR = "error";

    public final Activity a;
    public final int b;

    public FacebookDialogBase(Activity activity, int requestCode) {
        this.a = activity;
        this.b = requestCode;
    }

    public void c(CallbackManager callbackManager, FacebookCallback callback) {
        callbackManager.registerCallback(b, (resultCode, data) -> {
            if (resultCode == Activity.RESULT_OK) {
                callback.onSuccess(result(data));
            } else if (data != null && data.hasExtra(EXTRA_ERROR)) {
                callback.onError(new FacebookException(data.getStringExtra(EXTRA_ERROR)));
            } else {
                callback.onCancel();
            }
            return true;
        });
    }

    public void e(Object content) {
        f(intentFor(content), b);
    }

    public void f(Intent intent, int requestCode) {
        a.startActivityForResult(intent, requestCode);
    }

    /** The intent that shows this dialog with the given content. */
    protected Intent intentFor(Object content) {
        return new Intent(getClass().getName());
    }

    /** The success value handed to the callback for the dialog's result data. */
    protected Object result(Intent data) {
        return data;
    }
}
