/*
 * Appends a value and then the text StringFog.decrypt produces from the given data and key, both
 * onto the same builder.
 */
package text;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class Appender {
    // Appends the value, then the hidden separator.
    public static void appendPart(StringBuilder builder, String value, String data, String key) {
        builder.append(value).append(StringFog.decrypt(data, key));
    }
}
