/*
 * Drives one MAX interstitial through the shared base. The constructor creates the SDK ad and
 * makes this object its listener, and load stores the load listener and starts loading. Both show
 * overloads display the ad under the given location only when the SDK reports it ready; otherwise
 * they report an AdNotReadyError as a display failure. Paid events go to a separately set
 * listener, enriched through AdResponseHelper.
 */
package com.fennozo.applovin.units;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.fennozo.IAdLoadListener;
import com.fennozo.IOnPaidEventListener;
import com.fennozo.IOnUserEarnedRewardListener;
import com.fennozo.applovin.AdResponseHelper;
import com.fennozo.applovin.error.AdNotReadyError;
import com.google.firebase.analytics.FirebaseAnalytics;

public class InterstitialAdUnitApplovin extends BaseApplovinAdUnit {

    private MaxInterstitialAd ad;
    public FirebaseAnalytics mFirebaseAnalytics;

    public InterstitialAdUnitApplovin(Context context, String adUnitId, FirebaseAnalytics firebaseAnalytics) {
        super(adUnitId);
        ad = new MaxInterstitialAd(adUnitId, context);
        ad.setListener(this);
        mFirebaseAnalytics = firebaseAnalytics;
    }

    @Override
    public String getTag() {
        return "InterstitialAdUnitApplovin";
    }

    @Override
    public void load(Activity activity, IAdLoadListener loadListener) {
        // Sets the field directly, as super.load would, before loadAd so the load callback finds
        // it.
        mAdLoadListener = loadListener;
        ad.loadAd();
    }

    @Override
    public void show(Activity activity, String location, String placement) {
        super.show(activity, location, placement);
        if (ad.isReady()) {
            ad.showAd(location, activity);
        } else {
            logAdDisplayFailed(new AdNotReadyError());
        }
    }

    @Override
    public void show(Activity activity, String location, String placement, @NonNull IOnUserEarnedRewardListener userEarnedRewardListener) {
        // The base stores the reward listener, but this class receives no reward callback, so that
        // listener is never called.
        super.show(activity, location, placement, userEarnedRewardListener);
        if (ad.isReady()) {
            ad.showAd(location, activity);
        } else {
            logAdDisplayFailed(new AdNotReadyError());
        }
    }

    /**
     * set a callback listener to get notified for on Ad paid event
     */
    @Override
    public void setOnPaidEventListener(IOnPaidEventListener paidEventListener) {
        // Each call replaces the SDK revenue listener, so only the latest paidEventListener is
        // notified.
        ad.setRevenueListener(maxAd -> reportPaidEvent(paidEventListener, maxAd));
    }

    private void reportPaidEvent(IOnPaidEventListener paidEventListener, MaxAd maxAd) {
        paidEventListener.onPaidEvent(AdResponseHelper.setDemandWinnerDetails(maxAd, "interstitial", mLocation, mFirebaseAnalytics, mPlacement));
    }
}
