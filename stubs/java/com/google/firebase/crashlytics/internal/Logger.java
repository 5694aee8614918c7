// Stand-in for Firebase Crashlytics: its logger, writing to the log under its tag.
package com.google.firebase.crashlytics.internal;

import android.util.Log;

public class Logger {
    private static final Logger DEFAULT = new Logger();

    public static Logger getLogger() {
        return DEFAULT;
    }

    public void d(String message) {
        // No level check, unlike Crashlytics' logger.
        Log.d("FirebaseCrashlytics", message);
    }
}
