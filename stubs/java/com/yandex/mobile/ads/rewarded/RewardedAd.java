// Stand-in for Yandex Mobile Ads: a rewarded ad, storing the listener set on it.
package com.yandex.mobile.ads.rewarded;

public class RewardedAd {
    public RewardedAdEventListener adEventListener;

    public void setAdEventListener(RewardedAdEventListener adEventListener) {
        this.adEventListener = adEventListener;
    }
}
