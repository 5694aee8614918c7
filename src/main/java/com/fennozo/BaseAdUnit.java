/*
 * Default base for ad units. It keeps the unit id for getId, records location and placement on
 * every show, and gives empty resume, pause and destroy.
 */
package com.fennozo;

import android.app.Activity;

import com.fennozo.units.IAdUnit;

/**
 * Holds the unit's id and the location and placement of its latest show.
 */
public abstract class BaseAdUnit implements IAdUnit {
    protected final String mAdUnitId;
    protected String mLocation;
    protected String mPlacement;

    public BaseAdUnit(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    @Override
    public String getId() {
        return mAdUnitId;
    }

    @Override
    public void show(Activity activity, String location, String placement) {
        // Only records the values; no ad is shown here.
        mLocation = location;
        mPlacement = placement;
    }

    @Override
    public void show(Activity activity, String location, String placement, IOnUserEarnedRewardListener userEarnedRewardListener) {
        // Stores directly: the three-argument show of a subclass shows the ad.
        mLocation = location;
        mPlacement = placement;
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
    }
}
