/*
 * Rewarded interstitial implementation for AppLovin that takes only an activity and whose unit
 * factory yields no unit.
 */
package com.fennozo.applovin;

import android.app.Activity;

import com.fennozo.RewardedInterstitialAdImplementation;
import com.fennozo.units.IAdUnit;

public class RewardedInterstitialAdImplApplovin extends RewardedInterstitialAdImplementation
{

    public RewardedInterstitialAdImplApplovin(Activity context)
    {
        super(context);
    }

    @Override
    public IAdUnit createAdUnit(String key)
    {
        // Returns null for every key, so callers get no ad unit from here.
        return null;
    }
}
