package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.LinkedHashMap;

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
        Logger2.logError(tag, tag, message, error, null, forced);
    }

    public static void reportError(String tag, String message, String hash, Throwable error, SdkException exception, Object extra, boolean forced, boolean fatal, boolean handled) {
        Logger2.logError(tag, tag, message + " " + hash, error, exception, forced);
    }
}
