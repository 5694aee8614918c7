// Stand-in for Firebase Crashlytics: keys, log lines, the user id and recorded exceptions are written to the log under the tag "FirebaseCrashlytics".
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static FirebaseCrashlytics sInstance;

    public static synchronized FirebaseCrashlytics getInstance() {
        if (sInstance == null) sInstance = new FirebaseCrashlytics();
        return sInstance;
    }

    public void setCustomKey(String key, long value) {
        Log.i(TAG, "key " + key + "=" + value);
    }

    public void setCustomKey(String key, boolean value) {
        Log.i(TAG, "key " + key + "=" + value);
    }

    public void setCustomKey(String key, String value) {
        Log.i(TAG, "key " + key + "=" + value);
    }

    public void log(String message) {
        Log.i(TAG, "log " + message);
    }

    public void setUserId(String id) {
        Log.i(TAG, "user " + id);
    }

    /** The exception travels with the log entry. */
    public void recordException(Throwable throwable) {
        // A null throwable throws here, where Crashlytics ignores it with a warning.
        Log.i(TAG, "exception " + throwable.getMessage(), throwable);
    }
}
