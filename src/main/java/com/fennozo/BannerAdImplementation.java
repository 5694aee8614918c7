/*
 * Manages banner units inside one view group. On first use of an ad name, showImpl creates a unit
 * and its own full-size ConstraintLayout; it then hides any other shown unit and shows the
 * requested one. Only mShownUnit counts as visible, and click, open and close events are reported
 * under its id. Load and revenue events pass straight to the native callbacks, and subclasses
 * supply units through createAdUnit.
 */
package com.fennozo;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennozo.units.BannerAdUnit;
import com.fennozo.units.IAdUnit;

import java.util.HashMap;
import java.util.Map;

import app.tasks.RunnableTask;

/**
 * Shows one banner at a time in the container it was given, each unit in a layout of its own
 * inside it, so hiding a unit hides only that unit. Units are created per ad name and kept. Static entry points forward to the most recently constructed instance; the banner's events
 * go to the engine through the native callbacks, under the shown banner's ad name.
 */
public abstract class BannerAdImplementation implements IBannerListener {
    /**
     * Set by each constructor; the static show and hide throw NullPointerException if no instance
     * exists yet.
     */
    protected static BannerAdImplementation sBannerAd;
    protected final Activity mActivity;
    private final View mAdGroup;
    private final Map<String, BannerAdUnit> mAdUnits = new HashMap<>();
    private final Map<String, ConstraintLayout> mUnitContainers = new HashMap<>();
    private BannerAdUnit mShownUnit;

    public static void show(String adName, String location, String placement) {
        sBannerAd.showImpl(adName, location, placement);
    }

    public static void hide() {
        sBannerAd.hideImpl();
    }

    /**
     * Hides a banner on the UI thread (posted as RunnableTask kind 24).
     */
    public static void runAdUnitTask(BannerAdUnit adUnit) {
        adUnit.hide();
    }

    public BannerAdImplementation(View adGroup, Activity activity) {
        mAdGroup = adGroup;
        mActivity = activity;
        // Each new instance replaces the previous one as the target of every static call.
        sBannerAd = this;
    }

    public Activity getActivity() {
        return mActivity;
    }

    public abstract IAdUnit createAdUnit(String key);

    private void showImpl(String adName, String location, String placement) {
        BannerAdUnit adUnit = mAdUnits.get(adName);
        if (adUnit == null) {
            adUnit = (BannerAdUnit) createAdUnit(adName);
            mAdUnits.put(adName, adUnit);
            // The container is added through runOnUiThread because views may only be changed on
            // the UI thread; mAdGroup must be a ViewGroup for the cast.
            ConstraintLayout unitContainer = new ConstraintLayout(mActivity);
            mUnitContainers.put(adName, unitContainer);
            mActivity.runOnUiThread(() -> ((ViewGroup) mAdGroup).addView(unitContainer,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)));
        }
        // Showing the name already shown skips the hide and calls show again on the same unit; a
        // different name hides the old unit first.
        if (mShownUnit != null && mShownUnit != adUnit) {
            hideImpl();
        }
        mShownUnit = adUnit;
        adUnit.show(mActivity, mUnitContainers.get(adName), this, location, placement);
    }

    private void hideImpl() {
        if (mShownUnit != null) {
            // The unit is captured in the task before mShownUnit is cleared, so the task hides
            // that unit even if another show follows at once.
            mActivity.runOnUiThread(new RunnableTask(mShownUnit, 24));
            mShownUnit = null;
        }
    }

    private String shownName() {
        // Null when nothing is shown, so events arriving then are reported with a null name.
        return mShownUnit == null ? null : mShownUnit.getId();
    }

    public void onPause() {
        for (IAdUnit adUnit : mAdUnits.values()) adUnit.onPause();
    }

    public void onResume() {
        for (IAdUnit adUnit : mAdUnits.values()) adUnit.onResume();
    }

    /**
     * Clearing the maps makes a later show create new units and containers.
     */
    public void onDestroy() {
        for (IAdUnit adUnit : mAdUnits.values()) adUnit.onDestroy();
        mAdUnits.clear();
        mUnitContainers.clear();
        mShownUnit = null;
    }

    @Override
    public void onAdLoaded(String adUnitId, double revenue) {
        onLoaded(adUnitId, revenue);
    }

    @Override
    public void onAdFailedToLoad(String errorMessage, String adUnitId) {
        // The interface gives the error first and the id second; the native call takes them the
        // other way round.
        onLoadFailed(adUnitId, errorMessage);
    }

    @Override
    public void onAdClicked() {
        onClicked(shownName());
    }

    @Override
    public void onAdOpened() {
        onOpened(shownName());
    }

    @Override
    public void onAdClosed() {
        onClosed(shownName());
    }

    @Override
    public void onPaidEvent(AdEventData adEventData) {
        // The native callback receives the event's JSON, not an ad name.
        onRevenueEvent(adEventData.toJson());
    }

    public native void onLoaded(String adName, double revenue);

    public native void onLoadFailed(String adName, String errorString);

    public native void onClicked(String adName);

    public native void onOpened(String adName);

    public native void onClosed(String adName);

    public native void onRevenueEvent(String adName);
}
