// Stand-in for AppLovin MAX SDK: what the full-screen ads share: a load serves an ad, a show plays it through (displayed, revenue paid, hidden).
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;

abstract class FullscreenAd {
    protected final String mAdUnitId;
    private final MaxAdFormat mFormat;
    protected MaxAdListener mListener;
    private MaxAdRevenueListener mRevenueListener;
    private MaxAd mAd;

    FullscreenAd(String adUnitId, MaxAdFormat format) {
        mAdUnitId = adUnitId;
        mFormat = format;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        mRevenueListener = listener;
    }

    public void loadAd() {
        mAd = new ServedAd(mAdUnitId, mFormat);
        if (mListener != null) mListener.onAdLoaded(mAd);
    }

    public boolean isReady() {
        return mAd != null;
    }

    /**
     * The SDK opens an ad activity and reports hidden only when the user closes it. Here the whole
     * sequence runs synchronously inside this call, and the placement and activity are ignored.
     */
    public void showAd(String placement, Activity activity) {
        MaxAd ad = mAd;
        if (ad == null || mListener == null) return;
        mAd = null;
        mListener.onAdDisplayed(ad);
        if (mRevenueListener != null) mRevenueListener.onAdRevenuePaid(ad);
        onPlayedThrough(ad);
        mListener.onAdHidden(ad);
    }

    void onPlayedThrough(MaxAd ad) {
    }
}
