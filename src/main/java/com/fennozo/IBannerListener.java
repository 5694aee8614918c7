/*
 * Banner events from a unit: load result, click, open, close and paid revenue.
 */
package com.fennozo;

public interface IBannerListener {
    void onAdLoaded(String adUnitId, double revenue);

    void onAdFailedToLoad(String errorMessage, String adUnitId);

    void onAdClicked();

    void onAdOpened();

    void onAdClosed();

    void onPaidEvent(AdEventData adEventData);
}
