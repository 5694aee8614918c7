/*
 * Returns StringFog's decryption of data under key, with value appended unchanged.
 */
package format;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class TagFormatter {
    public static String format(String data, String key, String value) {
        return StringFog.decrypt(data, key) + value;
    }
}
