// Stand-in for Yandex Mobile Ads: the listener of a rewarded ad.
package com.yandex.mobile.ads.rewarded;

public interface RewardedAdEventListener {
}
