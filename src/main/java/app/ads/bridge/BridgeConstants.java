/*
 * Holds one shared tag string, computed once when the class loads.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class BridgeConstants {
    public static final String TAG = StringFog.decrypt("", "");
}
