// Stand-in for the ironSource Ad Quality SDK: ad types by their number.
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityAdType {
    UNKNOWN, RICH_MEDIA, INTERSTITIAL, APP_OPEN, REWARDED_VIDEO, BANNER, NATIVE_AD;

    public static ISAdQualityAdType fromInt(int value) {
        return value >= 0 && value < values().length ? values()[value] : UNKNOWN;
    }
}
