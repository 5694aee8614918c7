// Stand-in for the ironSource Ad Quality SDK: the SDK version string the bridge logs.
package com.ironsource.adqualitysdk.sdk;

public final class IronSourceAdQuality {
    public static String getSDKVersion() {
        // A fixed value, where the SDK returns its version.
        return "0";
    }
}
