// Stand-in for an obfuscated merged listener: kind 26 takes the Play Games silent sign-in result to GooglePlayDelegate.
package com.google.common.base;

import android.util.Log;

import com.fennozo.nativeauthentication.GooglePlayDelegate;
import com.google.android.gms.games.AuthenticationResult;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class T_2 implements OnCompleteListener<AuthenticationResult> {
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
            GooglePlayDelegate.sIntance.onResponse(GooglePlayDelegate.RESPONSE_FAILED, "", "Silent sign in failed", -1);
        }
    }
}
