/*
 * Static helpers for bridge code: text built from StringFog-decrypted pieces, adapter arrays
 * registered as lists in an ordered map, errors forwarded to Logger, and script arguments read by
 * index. getArg is the strict reader that getArgsFrom relies on, while hasArg only tests. An
 * instance holds just the int kind it was built with.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

public class ApiHelperBase {
    public final int kind;

    public ApiHelperBase(int kind) {
        this.kind = kind;
    }

    public static void appendPart(StringBuilder builder, String data, String key, String value) {
        builder.append(StringFog.decrypt(data, key)).append(value);
    }

    public static String buildMessage(StringBuilder builder, String data, String key) {
        return builder.append(StringFog.decrypt(data, key)).toString();
    }

    // Registers the adapters under the key and hands on the next key.
    public static String putAdapters(AdapterBase[] adapters, LinkedHashMap registry, String key, String data, String nextKey) {
        registry.put(key, Arrays.asList(adapters));
        return StringFog.decrypt(data, nextKey);
    }

    public static void logError(String tag, String message, Throwable error, boolean forced) {
        Logger.logError(tag, tag, message, error, null, forced);
    }

    public static void logError(String tag, String message, Throwable error, boolean forced, boolean fatal, boolean handled) {
        Logger.logError(tag, tag, message, error, null, forced);
    }

    /**
     * The hash joins the message after a single space.
     */
    public static void reportError(String tag, String message, String hash, Throwable error, SdkException exception, Object extra, boolean forced, boolean fatal, boolean handled) {
        Logger.logError(tag, tag, message + " " + hash, error, exception, forced);
    }

    // A script function's argument at the index as the class asked for; numbers are converted between their boxed types.
    public static Object getArg(ArrayList args, int index, Class type) {
        Object value = args.get(index);
        // A number is converted only when a different Number subclass is asked for: Integer, Long
        // and Float exactly, any other type to Double. Example: 2.5 asked as Integer gives 2; 7
        // asked as Short gives 7.0, which then fails the check below.
        if (value instanceof Number && type != Object.class && Number.class.isAssignableFrom(type) && !type.isInstance(value)) {
            Number number = (Number) value;
            value = type == Integer.class ? (Number) Integer.valueOf(number.intValue()) : type == Long.class ? (Number) Long.valueOf(number.longValue()) : type == Float.class ? (Number) Float.valueOf(number.floatValue()) : Double.valueOf(number.doubleValue());
        }
        // Null passes for any type; any other mismatch throws.
        if (value != null && !type.isInstance(value)) {
            throw new IllegalArgumentException(index + ": " + value.getClass().getName() + " is not " + type.getName());
        }
        return value;
    }

    public static boolean hasArg(ArrayList args, int index, Class type) {
        // False past the end or on null, since isInstance(null) is false.
        return args.size() > index && type.isInstance(args.get(index));
    }

    // The list of extra arguments at the index, or none.
    public static List getArgsFrom(int index, ArrayList args) {
        // An index past the end gives a new empty list; a null element stays null, and a non-List
        // throws.
        return args.size() > index ? (List) getArg(args, index, List.class) : new ArrayList();
    }
}
