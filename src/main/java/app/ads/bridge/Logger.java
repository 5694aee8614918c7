/*
 * Sends log calls to android.util.Log under a formatted tag, gated by two values read under the
 * AdStateHolder instance's lock: its disabled flag and its log level. When the flag is set, every
 * call prints under its first tag. When it is clear, only forced calls print, under their second
 * tag, and only if the level allows that severity. The short helpers pass the same tag twice and
 * fix the forced flag.
 */
package app.ads.bridge;

import android.util.Log;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.StringFog;

import format.TagFormatter;

abstract public class Logger {

    static {
        StringFog.decrypt("", "");
    }

    /**
     * Not forced, so it prints only while the disabled flag is set.
     */
    public static void debug(String tag, String message) {
        Logger.logDebug(tag, tag, message, null, false);
    }

    public static void warn(String tag, String message) {
        // There is no forced path, so with the flag clear it never prints.
        if (isDisabled()) {
            Log.w(tag(tag), message);
        }
    }

    public static void error(String tag, String message) {
        Logger.logError(tag, tag, message, null, null, false);
    }

    /**
     * Forced, so with the flag clear it still prints when the level allows DEBUG.
     */
    public static void debugForced(String tag, String message) {
        Logger.logDebug(tag, tag, message, null, true);
    }

    /**
     * Forced, so with the flag clear it still prints when the level allows ERROR.
     */
    public static void errorForced(String tag, String message) {
        Logger.logError(tag, tag, message, null, null, true);
    }

    /**
     * mes is the tag used on the forced path, and msg is the text.
     */
    public static void verbose(String tag, String mes, String msg, boolean forced) {
        if (isDisabled()) {
            Log.v(tag(tag), msg);
            return;
        }
        if (forced && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.VERBOSE)) {
            Log.v(tag(mes), msg);
        }
    }

    public static void logError(String tag, String msg, boolean forced) {
        Logger.logError(tag, tag, msg, null, null, forced);
    }

    public static void logDebug(String tag, String mes, String msg, Object value, boolean forced) {
        // A non-null value is appended on its own line: msg "loaded" with value 3 gives
        // "loaded\n3".
        if (value != null) {
            msg = new StringBuilder(msg).append("\n").append(value.toString()).toString();
        }
        if (isDisabled()) {
            Log.d(tag(tag), msg);
            return;
        }
        if (forced && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.DEBUG)) {
            Log.d(tag(mes), msg);
        }
    }

    public static void logError(String tag, String mes, String msg, Throwable throwable, SdkException error, boolean forced) {
        if (isDisabled()) {
            // A non-null error is appended after a newline, and the throwable goes to Log.e so its
            // stack trace prints as well.
            Log.e(tag(tag), error != null ? msg + "\n" + error : msg, throwable);
            return;
        }
        if (forced && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.ERROR)) {
            Log.e(tag(mes), error != null ? msg + "\n" + error : msg, throwable);
        }
    }

    public static void info(String tag, String mes, String msg, boolean forced) {
        if (isDisabled()) {
            Log.i(tag(tag), msg);
            return;
        }
        if (forced && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.INFO)) {
            Log.i(tag(mes), msg);
        }
    }

    public static boolean isDisabled() {
        AdStateHolder adstate = AdStateHolder.getInstance();
        boolean disabled;
        // Reads the flag under the holder's lock so a change made on another thread is seen.
        synchronized (adstate) {
            disabled = adstate.disabled;
        }
        return disabled;
    }

    public static ISAdQualityLogLevel getLogLevel() {
        AdStateHolder adstate = AdStateHolder.getInstance();
        ISAdQualityLogLevel ret;
        synchronized (adstate) {
            ret = adstate.logLevel;
        }
        return ret;
    }

    public static String tag(String s) {
        // Every printed tag passes through this formatter.
        return TagFormatter.format("", "", s);
    }

}
