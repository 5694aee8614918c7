/*
 * Exposes the rewarded format to native code in the same way: static calls reach the latest
 * constructed instance, and results leave through native methods. Two extra natives report a
 * granted reward with its amount, or a cancelled one. It extends RewardedLoader and uses the type
 * "rewarded" in load errors.
 */
package com.fennozo;

import android.app.Activity;

/**
 * Static entry points forward to the most recently constructed instance, as in
 * RewardedInterstitialAdImplementation.
 */
abstract public class RewardedAdImplementation extends RewardedLoader {

    /**
     * Null until an instance is constructed; static calls before then throw NullPointerException.
     */
    private static RewardedAdImplementation sRewardedAd;

    public static boolean isAdAvailable(String placement) {
        return sRewardedAd.isAvailable(placement);
    }

    public static boolean isAdLoaded(String placement) {
        return sRewardedAd.isLoaded(placement);
    }

    public static void load(String adName) {
        sRewardedAd.loadImpl(adName);
    }

    public static void show(String placement, String adName, String version) {
        // version becomes the show's extra argument.
        sRewardedAd.showAdUnit(placement, adName, version);
    }

    public RewardedAdImplementation(Activity activity) {
        super(activity, "rewarded");
        sRewardedAd = this;
    }

    public native void onLoaded(String adName, double time);

    public native void onShown(String adName);

    public native void onLoadFailed(String adName, String errorString);

    public native void onShowFailed(String adName, String errorString);

    public native void onClicked(String adName);

    public native void onClosed(String adName);

    public native void onRevenueEvent(String adName);

    public native void onRewardGranted(String adName, double amount);

    public native void onRewardCancelled(String adName);
}
