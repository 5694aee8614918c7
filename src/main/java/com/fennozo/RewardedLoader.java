/*
 * Adds reward tracking to the full-screen loader. onUserEarnedReward sets mRewardGranted and
 * reports the grant. On dismissal, a missing grant is reported as a cancellation, and the flag is
 * then reset for the next show.
 */
package com.fennozo;

import android.app.Activity;
import android.util.Log;

import com.fennozo.units.IAdUnit;

public abstract class RewardedLoader extends FullScreenAdLoader implements  IOnUserEarnedRewardListener {

    protected boolean mRewardGranted;

    public RewardedLoader(Activity activity, String adType) {
        super(activity, adType);
    }

    @Override
    public void onShowStarted(String placement) {

    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Read before the super call, so the placement used is the one from before super runs.
        String ad = getCurrentlyShowingPlacement();
        super.onAdDismissedFullScreenContent();
        if (!mRewardGranted) {
            onRewardCancelled(ad);
        }else {
            mRewardGranted = false;
        }
    }

    public abstract void onRewardCancelled(String ad);

    @Override
    public void showAdUnit(IAdUnit adUnit, String placement, String extra) {
        // Passes this loader as the listener, so the unit's reward callbacks reach
        // onUserEarnedReward.
        adUnit.show(mActivity, placement, extra, this);
    }

    public abstract void onRewardGranted(String ad, double amount);

    @Override
    public void onUserEarnedReward(double amount) {
        Log.d(TAG, "The user earned the reward: " + getCurrentlyShowingPlacement());
        mRewardGranted = true;
        onRewardGranted(getCurrentlyShowingPlacement(), amount);
    }
}
