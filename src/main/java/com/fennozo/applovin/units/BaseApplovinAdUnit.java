/*
 * Serves as the shared base for MAX full-screen units. It stores a load listener, a full-screen
 * callback and a reward listener, and turns MAX listener events into calls on them. Subclasses
 * create the SDK ad, register this object as its listener, and start loading and showing. Load
 * events go to the IAdLoadListener, while display, hide, click and display-failure events go to
 * the IFullScreenContentCallback. Every callback logs an error instead of forwarding when its
 * target has not been set.
 */
package com.fennozo.applovin.units;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.fennozo.BaseAdUnit;
import com.fennozo.IAdLoadListener;
import com.fennozo.IFullScreenContentCallback;
import com.fennozo.IOnUserEarnedRewardListener;

public abstract class BaseApplovinAdUnit extends BaseAdUnit implements MaxAdListener {
    protected IAdLoadListener mAdLoadListener;
    protected IFullScreenContentCallback mFullScreenCallback;
    protected IOnUserEarnedRewardListener mUserEarnedRewardListener;

    public BaseApplovinAdUnit(String adUnitId) {
        super(adUnitId);
    }

    @Override
    public void load(Activity activity, IAdLoadListener loadListener) {
        // Only records the listener. Subclasses must start the SDK load after this, so the load
        // result finds a listener instead of being logged.
        mAdLoadListener = loadListener;
    }

    @Override
    public void show(Activity activity, String location, String placement, @NonNull IOnUserEarnedRewardListener userEarnedRewardListener) {
        super.show(activity, location, placement, userEarnedRewardListener);
        // Kept so a subclass can pass rewards to the listener of the latest four-argument show.
        mUserEarnedRewardListener = userEarnedRewardListener;
    }

    /**
     * Set a full screen callback
     */
    @Override
    public void setFullScreenCallback(IFullScreenContentCallback fullScreenContentCallback) {
        mFullScreenCallback = fullScreenContentCallback;
    }

    @Override
    public void onAdLoaded(@NonNull MaxAd ad) {
        if (mAdLoadListener != null) {
            // Passes the unit itself and the revenue MAX reports for the loaded ad.
            mAdLoadListener.onAdLoaded(this, ad.getRevenue());
        } else {
            Log.e(getTag(), "mAdLoadListener is null");
        }
    }

    @Override
    public void onAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError maxError) {
        if (mAdLoadListener != null) {
            // Reports this unit's id, not the adUnitId supplied by MAX.
            mAdLoadListener.onAdFailedToLoad(getId(), maxError.getMessage());
        } else {
            Log.e(getTag(), "mAdLoadListener is null");
        }
    }

    @Override
    public void onAdDisplayed(@NonNull MaxAd ad) {
        if (mFullScreenCallback != null) {
            mFullScreenCallback.onAdShowedFullScreenContent();
        } else {
            Log.e(getTag(), "mFullScreenCallback is null");
        }
    }

    @Override
    public void onAdHidden(@NonNull MaxAd ad) {
        if (mFullScreenCallback != null) {
            mFullScreenCallback.onAdDismissedFullScreenContent();
        } else {
            Log.e(getTag(), "mFullScreenCallback is null");
        }
    }

    @Override
    public void onAdDisplayFailed(@NonNull MaxAd ad, @NonNull MaxError maxError) {
        logAdDisplayFailed(maxError);
    }

    /**
     * Public so subclasses can report their own failures, such as an ad that is not ready, through
     * the same callback as SDK display failures.
     */
    public void logAdDisplayFailed(MaxError maxError) {
        if (mFullScreenCallback != null) {
            mFullScreenCallback.onAdFailedToShowFullScreenContent(maxError.getMessage());
        } else {
            Log.e(getTag(), "mFullScreenCallback is null");
        }
    }

    @Override
    public void onAdClicked(@NonNull MaxAd ad) {
        if (mFullScreenCallback != null) {
            mFullScreenCallback.onAdClicked();
        } else {
            Log.e(getTag(), "mFullScreenCallback is null");
        }
    }
}
