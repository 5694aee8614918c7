/*
 * Adapts an AppLovin MAX banner view to the app's BannerAdUnit contract. The constructor builds
 * one MaxAdView, and load does nothing. show attaches this object and a revenue callback to the
 * view, then posts a TaskRunnable to the UI thread to place the view in the given container. MAX
 * callbacks are forwarded to the IBannerListener saved by show. hide and onPause stop auto
 * refresh, onResume restarts it only while the container is visible, and onDestroy releases the
 * view.
 */
package com.fennozo.applovin.units;

import app.tasks.TaskRunnable;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.fennozo.BaseAdUnit;
import com.fennozo.IAdLoadListener;
import com.fennozo.IBannerListener;
import com.fennozo.IFullScreenContentCallback;
import com.fennozo.IOnPaidEventListener;
import com.fennozo.applovin.AdResponseHelper;
import com.fennozo.units.BannerAdUnit;
import com.google.firebase.analytics.FirebaseAnalytics;

public class BannerAdUnitApplovin extends BaseAdUnit implements BannerAdUnit, MaxAdViewAdListener {
    private static final String TAG = "BannerAdUnitApplovin";
    public final Context mContext;
    /**
     * Set to null by onDestroy, which is why hide, onPause and onResume guard against null.
     */
    public MaxAdView mAdView;
    private IBannerListener mBannerListener;
    private FirebaseAnalytics mFirebaseAnalytics;

    public BannerAdUnitApplovin(Context context, String adUnitId, FirebaseAnalytics firebaseAnalytics) {
        super(adUnitId);
        mContext = context;
        mFirebaseAnalytics = firebaseAnalytics;
        mAdView = new MaxAdView(getId(), context);
        mAdView.setExtraParameter("force_banner", "true");
        // A generated id gives the view a unique id within the hierarchy it is added to.
        mAdView.setId(View.generateViewId());
    }

    @Override
    public String getTag() {
        return TAG;
    }

    @Override
    public void load(Activity activity, IAdLoadListener adListener) {
    }

    @Override
    public void show(Activity activity, View bannerContainer, IBannerListener bannerListener, String location, String placement) {
        super.show(activity, location, placement);
        mBannerListener = bannerListener;
        // Listeners are attached on every show and detached by hide, so SDK events between hide
        // and the next show reach nobody.
        mAdView.setListener(this);
        // The lambda captures this call's bannerListener rather than the field, and a later show
        // replaces it by registering a new lambda.
        mAdView.setRevenueListener(ad -> reportPaidEvent(bannerListener, ad));
        // Placing the view into bannerContainer is posted to the UI thread, after the listeners
        // above are set, because views may only be changed there.
        activity.runOnUiThread(new TaskRunnable(this, location, bannerContainer, 11));
    }

    @Override
    public void hide() {
        if (mAdView != null) {
            // The parent container is hidden rather than the view itself, so onResume's visibility
            // check also keeps refresh paused after hide.
            ViewParent viewParent = mAdView.getParent();
            if (viewParent != null) {
                ((View) viewParent).setVisibility(View.GONE);
            }
            // Set before stopAutoRefresh so the SDK may pause refresh at once; onPause repeats the
            // same pair.
            mAdView.setExtraParameter("allow_pause_auto_refresh_immediately", "true");
            mAdView.stopAutoRefresh();
            mAdView.setListener(null);
            mAdView.setRevenueListener(null);
        }
    }

    @Override
    public void onAdLoaded(@NonNull MaxAd maxAd) {
        // Visibility follows each result: VISIBLE on load, GONE on failure.
        mAdView.setVisibility(View.VISIBLE);
        if (mBannerListener != null) {
            mBannerListener.onAdLoaded(getId(), maxAd.getRevenue());
        } else {
            Log.e(TAG, "mBannerListener is null");
        }
    }

    @Override
    public void onAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError maxError) {
        mAdView.setVisibility(View.GONE);
        if (mBannerListener != null) {
            // The message goes first, then the ad unit id that MAX reports.
            mBannerListener.onAdFailedToLoad(maxError.getMessage(), adUnitId);
        } else {
            Log.e(TAG, "mBannerListener is null");
        }
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {

    }

    @Override
    public void onAdHidden(MaxAd maxAd) {

    }

    @Override
    public void onAdDisplayFailed(@NonNull MaxAd maxAd, @NonNull MaxError maxError) {

    }

    @Override
    public void onAdClicked(@NonNull MaxAd maxAd) {
        if (mBannerListener != null) {
            mBannerListener.onAdClicked();
        } else {
            Log.e(TAG, "mBannerListener is null");
        }

    }

    @Override
    public void onAdExpanded(@NonNull MaxAd maxAd) {
        if (mBannerListener != null) {
            mBannerListener.onAdOpened();
        } else {
            Log.e(TAG, "mBannerListener is null");
        }
    }

    @Override
    public void onAdCollapsed(@NonNull MaxAd maxAd) {
        if (mBannerListener != null) {
            mBannerListener.onAdClosed();
        } else {
            Log.e(TAG, "mBannerListener is null");
        }
    }

    @Override
    public void setFullScreenCallback(IFullScreenContentCallback fullScreenContentCallback) {

    }

    @Override
    public void setOnPaidEventListener(IOnPaidEventListener paidEventListener) {

    }

    @Override
    public void onResume() {
        // Refresh restarts only when the view is attached and its container is VISIBLE. A banner
        // hidden by hide therefore stays paused across resume.
        if (mAdView != null && mAdView.getParent() != null && ((View) mAdView.getParent()).getVisibility() == View.VISIBLE) {
            mAdView.startAutoRefresh();
        }
    }

    @Override
    public void onPause() {
        if (mAdView != null) {
            mAdView.setExtraParameter("allow_pause_auto_refresh_immediately", "true");
            mAdView.stopAutoRefresh();
        }
    }

    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
            mAdView = null;
        }
    }

    private void reportPaidEvent(IBannerListener bannerListener, MaxAd ad) {
        // mLocation and mPlacement are inherited fields, read when each revenue event fires rather
        // than when the listener was set.
        bannerListener.onPaidEvent(AdResponseHelper.setDemandWinnerDetails(ad, "banner", mLocation, mFirebaseAnalytics, mPlacement));
    }

}
