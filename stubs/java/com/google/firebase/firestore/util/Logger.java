// Stand-in for Firebase Firestore: the debug logger, writing to android.util.Log.
package com.google.firebase.firestore.util;

public final class Logger {
    public static boolean debugEnabled;

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    public static void debug(String tag, String format, Object... args) {
        // Ignores debugEnabled, unlike Firestore.
        android.util.Log.d(tag, String.format(format, args));
    }
}
