/*
 * Exercises the static full-screen ad entry points for the interstitial, rewarded and
 * rewarded-interstitial formats, and reads back the callback lines they send toward the engine.
 * Each test calls Logs.start() first. It then drives load, the availability checks and show, and
 * compares Logs.nativeSide() in order. Two tests build the AppLovin loader and unit directly, to
 * reach callbacks the static path never triggers, such as a click or a reward arriving before
 * dismissal.
 */
package com.fennozo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxReward;
import com.cocos.game.AppActivity;
import com.cocos.game.Logs;
import com.fennozo.applovin.InterstitialImplementationApplovin;
import com.fennozo.applovin.units.RewardedAdUnitApplovin;
import com.fennozo.units.IAdUnit;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FullScreenAdsTest {
    @Test
    public void interstitialLoadsShowsOnceAndCloses() {
        Logs.start();
        // Nothing is loaded at first. After one load of inter-1, both checks for level_end turn
        // true, so the placement name given to the checks is not matched against the loaded unit
        // id.
        assertFalse(InterstitialAdImplementation.isAdLoaded("level_end"));
        InterstitialAdImplementation.load("inter-1");
        assertTrue(InterstitialAdImplementation.isAdLoaded("level_end"));
        assertTrue(InterstitialAdImplementation.isAdAvailable("level_end"));
        InterstitialAdImplementation.show("level_end", "inter-1", "v2");
        // The first show consumes the ad. The second finds nothing ready and reports onShowFailed
        // with Ad Not Ready instead of showing again.
        InterstitialAdImplementation.show("level_end", "inter-1", "v2");
        List<String> lines = Logs.nativeSide();
        // The second argument of the loaded line is matched by pattern, so any run of digits,
        // dots, lowercase e or minus signs passes.
        assertTrue(lines.get(0).matches("Interstitial\\.onLoaded\\(inter-1,[0-9.e-]+\\)"));
        assertEquals("Interstitial.onShown(level_end)", lines.get(1));
        // Index 2 is the revenue event, which sits between shown and closed. Its JSON body is
        // checked field by field in AdResponseHelperTest.
        assertTrue(lines.get(2).startsWith("Interstitial.onRevenueEvent({"));
        assertEquals(Arrays.asList("Interstitial.onClosed(level_end)", "Interstitial.onShowFailed(level_end,Ad Not Ready)"),
                lines.subList(3, 5));
        // Closing leaves level_end unloaded, so another load is needed before the next show.
        assertFalse(InterstitialAdImplementation.isAdLoaded("level_end"));
    }

    @Test
    public void unitNotReadyAtShowAndClicksAreReported() {
        AppActivity activity = Logs.start();
        InterstitialImplementationApplovin loader = new InterstitialImplementationApplovin(activity, FirebaseAnalytics.getInstance(activity));
        // The unit is created but never loaded, and its full-screen callback is the loader, so its
        // failures come out as Interstitial lines.
        IAdUnit unit = loader.createAdUnit("inter-2");
        unit.setFullScreenCallback(loader);
        // This path reports the placement as null even though level_end was passed.
        unit.show(activity, "level_end", "v2");
        ((MaxAdListener) unit).onAdClicked(null);
        // The click is forwarded as onClicked(null) even though the ad argument is null.
        assertEquals(Arrays.asList("Interstitial.onShowFailed(null,Ad Not Ready)", "Interstitial.onClicked(null)"), Logs.nativeSide());
    }

    @Test
    public void rewardedGrantsTheRewardThenCloses() {
        Logs.start();
        RewardedAdImplementation.load("rewarded-1");
        assertTrue(RewardedAdImplementation.isAdAvailable("extra_life"));
        RewardedAdImplementation.show("extra_life", "rewarded-1", "v2");
        List<String> lines = Logs.nativeSide();
        assertTrue(lines.get(0).matches("Rewarded\\.onLoaded\\(rewarded-1,[0-9.e-]+\\)"));
        assertEquals("Rewarded.onShown(extra_life)", lines.get(1));
        // Index 2 is skipped because it holds the revenue event. A reward granted through the
        // static show carries amount 0.
        assertEquals(Arrays.asList("Rewarded.onRewardGranted(extra_life,0)", "Rewarded.onClosed(extra_life)"), lines.subList(3, 5));
    }

    @Test
    public void dismissalWithoutRewardIsACancellation() {
        AppActivity activity = Logs.start();
        // The AppLovin rewarded loader is built directly and held through the RewardedLoader type.
        RewardedLoader loader = new com.fennozo.applovin.RewardedAdImplementationApplovin(activity, FirebaseAnalytics.getInstance(activity));
        // The unit grants the reward's amount (the ad's revenue is not read).
        RewardedAdUnitApplovin unit = (RewardedAdUnitApplovin) loader.createAdUnit("rewarded-2");
        // The loader is passed as the fourth argument and receives the unit's callbacks.
        unit.show(activity, "extra_life", "v2", loader);
        // Only the amount 5 reaches the engine line; the label coins does not.
        unit.onUserRewarded(null, new MaxReward() {
            public String getLabel() {
                return "coins";
            }

            public int getAmount() {
                return 5;
            }
        });
        loader.onAdDismissedFullScreenContent();
        // The first dismissal after a reward reports only closed. The second has no pending
        // reward, so it reports closed followed by onRewardCancelled, which shows that one
        // dismissal uses up a granted reward.
        loader.onAdDismissedFullScreenContent();
        assertEquals(Arrays.asList("Rewarded.onRewardGranted(null,5)", "Rewarded.onClosed(null)",
                "Rewarded.onClosed(null)", "Rewarded.onRewardCancelled(null)"), Logs.nativeSide());
    }

    @Test
    public void rewardedInterstitialHasNoUnitSoNothingIsAvailable() {
        Logs.start();
        // The load fails at once because this format has no ad unit. Both checks then stay false,
        // and show reports Ad Not Ready.
        RewardedInterstitialAdImplementation.load("ri-1");
        assertFalse(RewardedInterstitialAdImplementation.isAdLoaded("bonus"));
        assertFalse(RewardedInterstitialAdImplementation.isAdAvailable("bonus"));
        RewardedInterstitialAdImplementation.show("bonus", "ri-1", "v2");
        assertEquals(Arrays.asList("RewardedInterstitial.onLoadFailed(ri-1,No rewarded_interstitial ad unit)",
                "RewardedInterstitial.onShowFailed(bonus,Ad Not Ready)"), Logs.nativeSide());
    }
}
