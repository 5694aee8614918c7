/*
 * Tracks full-screen units through three maps keyed by ad name: every created unit, the units
 * loaded and not yet shown, and load start times. loadImpl creates or reuses a unit and starts its
 * load with this loader as listener, and onAdLoaded moves the unit into the loaded map. showAdUnit
 * takes it out again and marks the placement as showing until a dismissal or a show failure clears
 * it. Show-time callbacks report under that placement.
 */
package com.fennozo;

import android.app.Activity;
import android.util.Log;

import com.fennozo.applovin.error.AdNotReadyError;
import com.fennozo.units.IAdUnit;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads and shows one full-screen format. Units are created per ad name and kept; a loaded unit
 * is shown once, then has to be loaded again. Results go to the engine through the subclass's
 * native callbacks: load results under the ad name, show results under the placement.
 */
public abstract class FullScreenAdLoader implements IAdLoadListener, IFullScreenContentCallback, IOnPaidEventListener {
    protected String TAG;
    protected Activity mActivity;
    protected final String mAdType;
    private final Map<String, IAdUnit> mAdUnits = new HashMap<>();
    private final Map<String, IAdUnit> mLoadedUnits = new HashMap<>();
    private final Map<String, Long> mLoadStartTimes = new HashMap<>();
    private String mCurrentlyShowingPlacement;

    public FullScreenAdLoader(Activity activity, String adType) {
        mActivity = activity;
        mAdType = adType;
        TAG = getClass().getSimpleName();
    }

    public abstract IAdUnit createAdUnit(String key);

    public abstract void onLoaded(String adName, double time);

    public abstract void onShown(String adName);

    public abstract void onLoadFailed(String adName, String errorString);

    public abstract void onShowFailed(String adName, String errorString);

    public abstract void onClicked(String adName);

    public abstract void onClosed(String adName);

    public abstract void onRevenueEvent(String adName);

    public String getCurrentlyShowingPlacement() {
        return mCurrentlyShowingPlacement;
    }

    public void onShowStarted(String placement) {
    }

    public boolean isLoaded(String placement) {
        // True whenever any ad name has a loaded unit waiting.
        return !mLoadedUnits.isEmpty();
    }

    /**
     * Loaded and not already showing.
     */
    public boolean isAvailable(String placement) {
        return isLoaded(placement) && mCurrentlyShowingPlacement == null;
    }

    public void loadImpl(String adName) {
        Log.d(TAG, "Ad Load: " + adName);
        IAdUnit adUnit = mAdUnits.get(adName);
        if (adUnit == null) {
            adUnit = createAdUnit(adName);
            if (adUnit == null) {
                // With mAdType "interstitial" the error reads "No interstitial ad unit"; nothing
                // is stored, so the next load calls createAdUnit again.
                onLoadFailed(adName, "No " + mAdType + " ad unit");
                return;
            }
            mAdUnits.put(adName, adUnit);
        }
        // A repeat load before a result overwrites the start time, so the duration counts from the
        // latest request.
        mLoadStartTimes.put(adName, System.currentTimeMillis());
        adUnit.load(mActivity, this);
    }

    public void showAdUnit(String placement, String adName, String extra) {
        // Removing the unit means each successful load allows one show; showing the same name
        // again fails with AdNotReadyError's message until it is reloaded.
        IAdUnit adUnit = mLoadedUnits.remove(adName);
        if (adUnit == null) {
            onShowFailed(placement, new AdNotReadyError().getMessage());
            return;
        }
        // Set before the UI-thread task runs, so isAvailable is already false and later callbacks
        // know the placement.
        mCurrentlyShowingPlacement = placement;
        onShowStarted(placement);
        adUnit.setFullScreenCallback(this);
        adUnit.setOnPaidEventListener(this);
        mActivity.runOnUiThread(new ShowAdTask(this, adName, adUnit, placement, extra));
    }

    public void showAdUnit(IAdUnit adUnit, String placement, String extra) {
        // The placement goes into the unit's location argument, and extra goes into its placement
        // argument.
        adUnit.show(mActivity, placement, extra);
    }

    /**
     * Reports the seconds the load took.
     */
    @Override
    public void onAdLoaded(IAdUnit adUnit, double revenue) {
        String adName = adUnit.getId();
        // The unit's id must be the ad name it was created for, or showAdUnit will not find it.
        mLoadedUnits.put(adName, adUnit);
        Long start = mLoadStartTimes.remove(adName);
        // onLoaded gets the load time in seconds: a start at 10000 ms and a result at 12500 ms
        // gives 2.5, and a missing start gives 0.
        onLoaded(adName, start == null ? 0 : (System.currentTimeMillis() - start) / 1000.0);
    }

    @Override
    public void onAdFailedToLoad(String adUnitId, String errorMessage) {
        mLoadStartTimes.remove(adUnitId);
        onLoadFailed(adUnitId, errorMessage);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        onShown(mCurrentlyShowingPlacement);
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        String placement = mCurrentlyShowingPlacement;
        // Cleared before the native call, so the engine sees the format available again when it
        // hears of the close.
        mCurrentlyShowingPlacement = null;
        onClosed(placement);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(String errorMessage) {
        String placement = mCurrentlyShowingPlacement;
        mCurrentlyShowingPlacement = null;
        onShowFailed(placement, errorMessage);
    }

    @Override
    public void onAdClicked() {
        onClicked(mCurrentlyShowingPlacement);
    }

    @Override
    public void onPaidEvent(AdEventData adEventData) {
        onRevenueEvent(adEventData.toJson());
    }

    public void onPause() {
        for (IAdUnit adUnit : mAdUnits.values()) adUnit.onPause();
    }

    public void onResume() {
        for (IAdUnit adUnit : mAdUnits.values()) adUnit.onResume();
    }

    public void onDestroy() {
        for (IAdUnit adUnit : mAdUnits.values()) adUnit.onDestroy();
    }
}
