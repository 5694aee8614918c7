/*
 * Lets the shared interstitial logic create ad units: for each key it builds an AppLovin
 * interstitial unit from the activity and the Firebase instance stored at construction.
 */
package com.fennozo.applovin;

import android.app.Activity;

import com.fennozo.InterstitialAdImplementation;
import com.fennozo.applovin.units.InterstitialAdUnitApplovin;
import com.fennozo.units.IAdUnit;
import com.google.firebase.analytics.FirebaseAnalytics;

public class InterstitialImplementationApplovin extends InterstitialAdImplementation
{
    private FirebaseAnalytics mFirebaseAnalytics;

    public InterstitialImplementationApplovin(Activity context, FirebaseAnalytics mFirebaseAnalytics)
    {
        super(context);
        this.mFirebaseAnalytics = mFirebaseAnalytics;
    }

    @Override
    public IAdUnit createAdUnit(String key)
    {
        // Each call builds a new unit. Nothing is cached here, so a repeated key gets a separate
        // unit.
        return new InterstitialAdUnitApplovin(mActivity, key, mFirebaseAnalytics);
    }
}
