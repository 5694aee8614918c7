/*
 * Lets the shared rewarded-ad logic create ad units: for each key it builds an AppLovin rewarded
 * unit from the activity and the Firebase instance given at construction.
 */
package com.fennozo.applovin;

import android.app.Activity;

import com.fennozo.RewardedAdImplementation;
import com.fennozo.applovin.units.RewardedAdUnitApplovin;
import com.fennozo.units.IAdUnit;
import com.google.firebase.analytics.FirebaseAnalytics;

public class RewardedAdImplementationApplovin extends RewardedAdImplementation
{
    private FirebaseAnalytics mFirebaseAnalytics;

    public RewardedAdImplementationApplovin(Activity context, FirebaseAnalytics mFirebaseAnalytics)
    {
        super(context);
        this.mFirebaseAnalytics = mFirebaseAnalytics;
    }

    @Override
    public IAdUnit createAdUnit(String key)
    {
        // Each call builds a new unit. Nothing is cached here, so a repeated key gets a separate
        // unit.
        return new RewardedAdUnitApplovin(mActivity, key, mFirebaseAnalytics);
    }
}
