// Stand-in for Google datatransport: logging to android.util.Log.
package com.google.android.datatransport.runtime.logging;

import android.util.Log;

public final class Logging {
    public static void i(String tag, String format, Object arg) {
        Log.i(tag, String.format(format, arg));
    }

    /**
     * Logs unconditionally, without the library's tag prefix or Log.isLoggable check.
     */
    public static void d(String tag, String format, Object arg) {
        Log.d(tag, String.format(format, arg));
    }

    public static void e(String tag, String message, Throwable e) {
        Log.e(tag, message, e);
    }
}
