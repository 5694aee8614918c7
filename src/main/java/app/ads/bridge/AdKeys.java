/*
 * Holds three string constants, each computed once at class initialization by a StringFog.decrypt
 * call.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class AdKeys extends BaseKeys {
    public static final String KEY_FIRST = StringFog.decrypt("", "");
    public static final String KEY_SECOND = StringFog.decrypt("", "");
    public static final String KEY_THIRD = StringFog.decrypt("", "");
}
