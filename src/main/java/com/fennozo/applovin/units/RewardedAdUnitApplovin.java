/*
 * Drives one MAX rewarded ad through the shared base and adds reward delivery. load stores the
 * listener through the base and starts loading. Both show overloads display the ad only when the
 * SDK reports it ready; otherwise they report an AdNotReadyError as a display failure.
 * onUserRewarded passes the reward to the listener stored by the four-argument show, and paid
 * events go to the listener set through setOnPaidEventListener.
 */
package com.fennozo.applovin.units;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.fennozo.IAdLoadListener;
import com.fennozo.IOnPaidEventListener;
import com.fennozo.IOnUserEarnedRewardListener;
import com.fennozo.applovin.AdResponseHelper;
import com.fennozo.applovin.error.AdNotReadyError;
import com.google.firebase.analytics.FirebaseAnalytics;

public class RewardedAdUnitApplovin extends BaseApplovinAdUnit implements MaxRewardedAdListener {
    private static final String TAG = "RewardedAdUnitApplovin";
    private final MaxRewardedAd ad;
    public FirebaseAnalytics mFirebaseAnalytics;

    public RewardedAdUnitApplovin(Context context, String adUnitId, FirebaseAnalytics firebaseAnalytics) {
        super(adUnitId);
        mFirebaseAnalytics = firebaseAnalytics;
        // getInstance returns the SDK's shared object for this ad unit id, so setListener replaces
        // any listener another unit registered for the same id.
        ad = MaxRewardedAd.getInstance(mAdUnitId, context);
        ad.setListener(this);
    }

    @Override
    public String getTag() {
        return TAG;
    }

    @Override
    public void load(Activity activity, IAdLoadListener loadListener) {
        // super.load stores the listener first so the load result is delivered to it.
        super.load(activity, loadListener);
        ad.loadAd();
    }

    @Override
    public void show(Activity activity, String location, String placement) {
        // This overload sets no reward listener. A reward then goes to one kept from an earlier
        // four-argument show, or is logged if there is none.
        super.show(activity, location, placement);
        if (ad.isReady()) {
            ad.showAd(location, activity);
        } else {
            logAdDisplayFailed(new AdNotReadyError());
        }
    }

    @Override
    public void show(Activity activity, String location, String placement, @NonNull IOnUserEarnedRewardListener userEarnedRewardListener) {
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
        ad.setRevenueListener(maxAd -> reportPaidEvent(paidEventListener, maxAd));
    }

    private void reportPaidEvent(IOnPaidEventListener paidEventListener, MaxAd maxAd) {
        paidEventListener.onPaidEvent(AdResponseHelper.setDemandWinnerDetails(maxAd, "rewarded", mLocation, mFirebaseAnalytics, mPlacement));
    }

    @Override
    public void onUserRewarded(@NonNull MaxAd ad, @NonNull MaxReward reward) {
        if (mUserEarnedRewardListener != null) {
            // Only the amount is forwarded; the reward's label is dropped.
            mUserEarnedRewardListener.onUserEarnedReward(reward.getAmount());
        } else {
            Log.e(TAG, "mUserEarnedRewardListener is null");
        }
    }
}
