/*
 * Holds one constant string tag, decrypted once at class load.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class Timing {
    public static final String tag = StringFog.decrypt("", "");
}
