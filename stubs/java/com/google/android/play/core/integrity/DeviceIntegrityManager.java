// Stand-in for Google Play Integrity (Standard API): answers from the device's own state, on the main thread as Play services does: no Play Store app gives -2, no network -3, a project number <= 0 gives -16; a provider made here is valid for a day (-19 after), and its token carries the project number, the request hash and the time.
package com.google.android.play.core.integrity;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Base64;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.nio.charset.StandardCharsets;

class DeviceIntegrityManager implements StandardIntegrityManager {
    private static final long PROVIDER_LIFETIME_MS = 24 * 60 * 60 * 1000L;
    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    DeviceIntegrityManager(Context context) {
        mContext = context;
    }

    public Task<StandardIntegrityTokenProvider> prepareIntegrityToken(PrepareIntegrityTokenRequest request) {
        return answer(() -> {
            if (request.cloudProjectNumber <= 0) throw new StandardIntegrityException(-16, "Cloud project number is invalid");
            long preparedAt = SystemClock.elapsedRealtime();
            return tokenRequest -> answer(() -> {
                if (SystemClock.elapsedRealtime() - preparedAt > PROVIDER_LIFETIME_MS) {
                    throw new StandardIntegrityException(-19, "Integrity token provider is invalid");
                }
                // The token here is URL-safe Base64 of plain text, unlike Play Integrity, whose
                // token is a signed, encrypted verdict from Google's servers.
                String claims = request.cloudProjectNumber + ";" + tokenRequest.requestHash + ";" + System.currentTimeMillis();
                String token = Base64.encodeToString(claims.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP | Base64.URL_SAFE);
                return new StandardIntegrityToken() {
                    public String token() {
                        return token;
                    }
                };
            });
        });
    }

    /** The dialog is shown to the user; the task carries the type code it was shown for. */
    public Task<Integer> showDialog(StandardIntegrityDialogRequest request) {
        // Nothing is shown in this stub: the type code is only logged and handed back, unlike Play
        // Integrity, which shows a dialog and returns the user's outcome code.
        return answer(() -> {
            Log.i("PlayIntegrity", "showDialog typeCode=" + request.typeCode);
            return request.typeCode;
        });
    }

    private interface Answer<T> {
        T get() throws StandardIntegrityException;
    }

    private <T> Task<T> answer(Answer<T> answer) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        mHandler.post(() -> {
            try {
                checkDevice();
                source.setResult(answer.get());
            } catch (StandardIntegrityException e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    private void checkDevice() throws StandardIntegrityException {
        try {
            mContext.getPackageManager().getPackageInfo("com.android.vending", 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new StandardIntegrityException(-2, "Play Store not found");
        }
        NetworkInfo network = mContext.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        if (network == null || !network.isConnected()) throw new StandardIntegrityException(-3, "Network error");
    }
}
