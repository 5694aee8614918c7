// Stand-in for the Facebook SDK: the login manager, which starts the login activity for a request and keeps its settings in a_3.
package com.facebook.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.facebook.y_2;

import java.util.ArrayList;

import shared.MultiDelegate;

public class w_2 {
    public static final int REQUEST_CODE = 64206;

    private static w_2 instance;

    public final SharedPreferences a_3;

    private w_2(Context context) {
        a_3 = context.getSharedPreferences("com.facebook.loginManager", Context.MODE_PRIVATE);
    }

    public static synchronized w_2 a() {
        if (instance == null) {
            instance = new w_2(y_2.a());
        }
        return instance;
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
