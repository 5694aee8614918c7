// Stand-in for AppLovin MAX SDK: keeps the privacy flags it is given.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinPrivacySettings {
    /**
     * These are static fields only, so unlike the SDK, nothing persists across process restarts
     * and the context is ignored.
     */
    private static boolean sHasUserConsent;
    private static boolean sDoNotSell;

    public static void setHasUserConsent(boolean hasUserConsent, Context context) {
        sHasUserConsent = hasUserConsent;
    }

    public static boolean hasUserConsent(Context context) {
        return sHasUserConsent;
    }

    public static void setDoNotSell(boolean doNotSell, Context context) {
        sDoNotSell = doNotSell;
    }

    public static boolean isDoNotSell(Context context) {
        return sDoNotSell;
    }
}
