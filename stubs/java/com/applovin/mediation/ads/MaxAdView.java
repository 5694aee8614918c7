// Stand-in for AppLovin MAX SDK: a banner view; a load serves an ad and pays its revenue, later on the main thread, auto-refresh is a flag it keeps.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;

import java.util.HashMap;
import java.util.Map;

public class MaxAdView extends View {
    private final String mAdUnitId;
    private final Map<String, String> mExtraParameters = new HashMap<>();
    private MaxAdViewAdListener mListener;
    private MaxAdRevenueListener mRevenueListener;
    private String mPlacement;
    private boolean mAutoRefresh = true;
    private boolean mDestroyed;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        mAdUnitId = adUnitId;
    }

    /**
     * Extra parameters and the placement are stored but never read here, while the SDK passes them
     * on with ad requests.
     */
    public void setExtraParameter(String key, String value) {
        mExtraParameters.put(key, value);
    }

    public void setListener(MaxAdViewAdListener listener) {
        mListener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        mRevenueListener = listener;
    }

    public void setPlacement(String placement) {
        mPlacement = placement;
    }

    public void loadAd() {
        if (mDestroyed) return;
        MaxAd ad = new ServedAd(mAdUnitId, MaxAdFormat.BANNER);
        // As the SDK does, the result comes later, on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mListener != null) mListener.onAdLoaded(ad);
            if (mRevenueListener != null) mRevenueListener.onAdRevenuePaid(ad);
        });
    }

    /**
     * Auto-refresh only flips a flag here, and no ad ever reloads by itself, whereas the SDK
     * reloads the banner on a timer while refresh is on.
     */
    public void startAutoRefresh() {
        mAutoRefresh = true;
    }

    public void stopAutoRefresh() {
        mAutoRefresh = false;
    }

    public void destroy() {
        mDestroyed = true;
        mListener = null;
        mRevenueListener = null;
    }
}
