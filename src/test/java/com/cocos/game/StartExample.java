/*
 * Prints to standard output rather than asserting, so it runs as a demonstration of the call
 * sequence. The log is never reset, so the printed native lines include everything logged since
 * startup.
 */
package com.cocos.game;

import com.fennozo.BannerAdImplementation;
import com.fennozo.InterstitialAdImplementation;
import com.fennozo.RewardedAdImplementation;
import com.fennozo.RewardedInterstitialAdImplementation;
import com.fennozo.androidutils.PlatformUtils;
import com.fennozo.applovin.UMPHandler;
import com.fennozo.iap.PurchaseManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: plays the engine's part. It starts AppActivity, calls some of the static entry
 * points the game's script calls, and prints what reached the native side.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void start() {
        // setup runs the whole lifecycle, which the static entry points below need before they
        // act.
        Robolectric.buildActivity(AppActivity.class).setup();
        System.out.println("Country " + PlatformUtils.getCountryCode() + " (" + PlatformUtils.getCountryName()
                + "), device " + PlatformUtils.getDeviceName() + ", SDK " + PlatformUtils.getDeviceSdkVersion());
        InterstitialAdImplementation.load("interstitial-unit");
        System.out.println("Interstitial available: " + InterstitialAdImplementation.isAdAvailable("level_end"));
        InterstitialAdImplementation.show("level_end", "interstitial-unit", "1");
        RewardedAdImplementation.load("rewarded-unit");
        RewardedAdImplementation.show("extra_life", "rewarded-unit", "1");
        RewardedInterstitialAdImplementation.load("rewarded-interstitial-unit");
        BannerAdImplementation.show("banner-unit", "main_menu", "bottom");
        // Idling runs the load and show work queued on the main looper, so its native lines are
        // logged before consent and purchases are requested.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        UMPHandler.showConsentRequestForm();
        PurchaseManager.loadProducts(new String[] {"coins_100"});
        PurchaseManager.restorePurchases();
        System.out.println("Native side received:");
        // Only messages are printed, in logged order. Tags and priorities are dropped.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("native")) {
            System.out.println("  " + item.msg);
        }
    }
}
