/*
 * Hosts the game engine and, in onCreate, brings up every native service it calls: platform and
 * crash utilities, notifications, analytics, ads, consent, integrity checks, billing, sharing and
 * sign-in. The ad formats and billing register themselves as the targets of their static entry
 * points, so their constructor results are discarded here. The lifecycle overrides send activity
 * results to the Facebook callback manager, notification permission results to NotificationUtils,
 * and pause, resume and destroy to the banner. Events handed to logEvent go to Firebase Analytics.
 */
package com.cocos.game;

import app.ads.bridge.LoadState;
import app.ads.bridge.MainThreadPoster;
import talnetix.EventSink;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.WorkManager;

import com.cocos.lib.CocosActivity;
import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.fennozo.IAdsThreadHelper;
import com.fennozo.IMediationHelper;
import com.fennozo.androidutils.AndroidUtilsListener;
import com.fennozo.androidutils.NetworkStatus;
import com.fennozo.androidutils.PlatformUtils;
import com.fennozo.androidutils.PlayIntegrityBridge;
import com.fennozo.BannerAdImplementation;
import com.fennozo.applovin.BannerAdImplementationApplovin;
import com.fennozo.applovin.InterstitialImplementationApplovin;
import com.fennozo.applovin.MobileAdHelperApplovin;
import com.fennozo.applovin.RewardedAdImplementationApplovin;
import com.fennozo.applovin.RewardedInterstitialAdImplApplovin;
import com.fennozo.applovin.UMPHandler;
import com.fennozo.crashlogger.CrashLogger;
import com.fennozo.iap.PurchaseManager;
import com.fennozo.nativeauthentication.FacebookDelegate;
import com.fennozo.nativeauthentication.GooglePlayDelegate;
import com.fennozo.notification.INotificationEventHelper;
import com.fennozo.notification.NotificationUtils;
import com.fennozo.social.SylaZo;
import com.fennozo.social.facebook.FacebookGamingShare;
import com.fennozo.social.facebook.FacebookShare;
import com.fennozo.social.tournaments.TournamentController;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.installations.FirebaseInstallations;

import social.ShareResultCallback;

public class AppActivity extends CocosActivity implements IAdsThreadHelper, IMediationHelper, INotificationEventHelper {
    /**
     * Set in onCreate to the latest created activity; null before that.
     */
    public static AppActivity sActivity;
    private static final int NOTIFICATION_REQUEST_CODE = 1001;
    private static final String APPLOVIN_SDK_KEY = "applovin-sdk-key";
    private static final String AD_QUALITY_APP_KEY = "ad-quality-app-key";
    private NotificationUtils mNotificationUtils;
    private BannerAdImplementation mBannerAd;

    /**
     * Shared by the Facebook share, gaming share and sign-in delegates; onActivityResult feeds it
     * so their callbacks fire.
     */
    private final CallbackManager callbackManager = new CallbackManager();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sActivity = this;
        // WorkManager starts with the app, as its start-up initializer does; SaveDataWorker relies on it.
        WorkManager.getInstance(this);
        // True when the manifest marks the app debuggable; the same flag goes to PlatformUtils,
        // the ad helper and UMPHandler.
        boolean debuggable = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            new PlatformUtils(this, info.versionCode, info.versionName, debuggable);
        } catch (PackageManager.NameNotFoundException e) {
            // Reached only if the package manager cannot find the app's own package; version code
            // 1 and name "1.0.0" are used instead.
            new PlatformUtils(this, 1, "1.0.0", debuggable);
        }
        // One listener for the engine's network and integrity callbacks; 0 until the engine hands its delegate.
        AndroidUtilsListener utilsListener = new AndroidUtilsListener(0);
        new NetworkStatus(this);
        NetworkStatus.setListener(utilsListener);
        new CrashLogger(this);
        mNotificationUtils = new NotificationUtils(this, NOTIFICATION_REQUEST_CODE, this);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Constructed before the static init call, and the ad formats below are created only after
        // init.
        new MobileAdHelperApplovin(this, this, APPLOVIN_SDK_KEY, debuggable);
        MobileAdHelperApplovin.init();
        new InterstitialImplementationApplovin(this, firebaseAnalytics);
        new RewardedAdImplementationApplovin(this, firebaseAnalytics);
        new RewardedInterstitialAdImplApplovin(this);
        // The banner sits at the bottom of a full-screen container over the engine's view.
        ConstraintLayout bannerContainer = new ConstraintLayout(this);
        addContentView(bannerContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // mBannerAd is what onResume, onPause and onDestroy forward to, so those assume onCreate
        // got this far.
        mBannerAd = new BannerAdImplementationApplovin(bannerContainer, this, firebaseAnalytics);
        new UMPHandler(this, this, debuggable);
        // The listener that receives network status also receives integrity results.
        PlayIntegrityBridge.setListener(utilsListener);
        PlayIntegrityBridge.init(this, this);
        new PurchaseManager(this);
        // One FileProvider authority, the package name plus ".fileprovider", is shared by the
        // gaming share and SylaZo; it must match the authority of the app's FileProvider.
        String authority = getPackageName() + ".fileprovider";
        new FacebookGamingShare(this, authority, callbackManager);
        new FacebookShare(this, callbackManager);
        new SylaZo(this, authority);
        new TournamentController();
        // The Facebook SDK starts with the app, as its start-up provider does.
        FacebookSdk.sdkInitialize(this);
        new FacebookDelegate(this, callbackManager);
        new GooglePlayDelegate(this);
        // The installation id becomes the analytics user property "fid".
        FirebaseInstallations.getInstance().getId().addOnCompleteListener(new ShareResultCallback(0));
        // The ad-quality bridge watches the app's activities (EventSink kind 2) and starts with its app key (kind 14).
        MainThreadPoster.post(new EventSink(this, 2));
        MainThreadPoster.post(new EventSink(new LoadState(this, AD_QUALITY_APP_KEY), 14));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only results for request code 1001 go to NotificationUtils, which was given that code at
        // construction.
        if (requestCode == NOTIFICATION_REQUEST_CODE) {
            mNotificationUtils.onRequestPermissionsResult(permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBannerAd.onResume();
    }

    @Override
    protected void onPause() {
        // The banner pauses before the activity does; on destroy, the banner and the integrity
        // bridge are torn down before super.
        mBannerAd.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mBannerAd.onDestroy();
        PlayIntegrityBridge.onDestroy();
        super.onDestroy();
    }

    @Override
    public void logEvent(String name, Bundle params) {
        // Looks up the Firebase Analytics instance on each call and logs the event under the given
        // name and parameters.
        FirebaseAnalytics.getInstance(this).logEvent(name, params);
    }
}
