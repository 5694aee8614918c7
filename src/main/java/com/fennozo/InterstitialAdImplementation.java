/*
 * Makes the interstitial format reachable from native code. Static calls go to the instance that
 * the latest constructor stored, and the format's results leave through the native methods that
 * implement the loader's abstract callbacks. The type string "interstitial" appears in load
 * errors.
 */
package com.fennozo;

import android.app.Activity;

/**
 * Static entry points forward to the most recently constructed instance, as in
 * RewardedInterstitialAdImplementation.
 */
abstract public class InterstitialAdImplementation extends FullScreenAdLoader {

    /**
     * Null until an instance is built; static calls before then throw NullPointerException.
     */
    private static InterstitialAdImplementation sInterstitialAd;

    public static boolean isAdAvailable(String placement) {
        return sInterstitialAd.isAvailable(placement);
    }

    public static boolean isAdLoaded(String placement) {
        return sInterstitialAd.isLoaded(placement);
    }

    public static void load(String adName) {
        sInterstitialAd.loadImpl(adName);
    }

    public static void show(String placement, String adName, String version) {
        // version is passed on as the show's extra argument.
        sInterstitialAd.showAdUnit(placement, adName, version);
    }

    public InterstitialAdImplementation(Activity activity) {
        super(activity, "interstitial");
        sInterstitialAd = this;
    }

    public native void onLoaded(String adName, double time);

    public native void onShown(String adName);

    public native void onLoadFailed(String adName, String errorString);

    public native void onShowFailed(String adName, String errorString);

    public native void onClicked(String adName);

    public native void onClosed(String adName);

    public native void onRevenueEvent(String adName);
}
