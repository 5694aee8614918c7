/*
 * Supplies the shared banner logic with AppLovin banner units that all use one Firebase instance,
 * and computes the banner height in pixels for layout.
 */
package com.fennozo.applovin;

import android.app.Activity;
import android.view.View;

import com.applovin.sdk.AppLovinSdkUtils;
import com.fennozo.BannerAdImplementation;
import com.fennozo.applovin.units.BannerAdUnitApplovin;
import com.fennozo.units.IAdUnit;
import com.google.firebase.analytics.FirebaseAnalytics;

public class BannerAdImplementationApplovin extends BannerAdImplementation
{
    private FirebaseAnalytics mFirebaseAnalytics;

    public BannerAdImplementationApplovin(View adGroup, Activity context, FirebaseAnalytics mFirebaseAnalytics)
    {
        super(adGroup, context);
        this.mFirebaseAnalytics = mFirebaseAnalytics;
    }

    @Override
    public IAdUnit createAdUnit(String key)
    {
        return new BannerAdUnitApplovin(mActivity, key, mFirebaseAnalytics);
    }

    /**
     * Starts from 50 dp, or 90 dp on tablets, converts that to pixels, then adds a tenth as
     * margin. For example, a phone where 50 dp is 100 px gives 110. The activity is read from the
     * inherited static sBannerAd, so that field must be non-null before this is called.
     */
    public static float getBannerHeight()
    {
        int bannerHeight = 50;
        Activity activity = sBannerAd.getActivity();
        if(AppLovinSdkUtils.isTablet(activity)) bannerHeight = 90;
        float retVal = AppLovinSdkUtils.dpToPx(activity, bannerHeight);
        // Adds a tenth of the banner height as margin
        retVal = retVal / 10.0F + retVal;
        return retVal;
    }
}
