/*
 * Checks that MobileAdHelperApplovin.init() applies the stored SDK key, the privacy flow, the
 * consent defaults and the debug switches to the AppLovin SDK, and then notifies the engine. The
 * static init reads whichever helper was constructed last. The setters work on the SDK's shared
 * settings object.
 */
package com.fennozo.applovin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkSettings;
import com.cocos.game.AppActivity;
import com.cocos.game.Logs;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MobileAdHelperApplovinTest {
    @Test
    public void initAppliesPrivacyAndDebugSettingsThenTellsTheEngine() {
        AppActivity activity = Logs.start();
        // The constructor only records the key and the debug flag; the static init() below applies
        // them.
        MobileAdHelperApplovin helper = new MobileAdHelperApplovin(activity, activity, "key-1", true);
        MobileAdHelperApplovin.init();
        AppLovinSdk sdk = AppLovinSdk.getInstance(activity);
        AppLovinSdkSettings settings = sdk.getSettings();
        assertEquals("key-1", sdk.getConfiguration().getSdkKey());
        assertEquals("max", sdk.getConfiguration().getMediationProvider());
        // The user has not answered the consent form yet: no consent, and do not sell.
        assertFalse(AppLovinPrivacySettings.hasUserConsent(activity));
        assertTrue(AppLovinPrivacySettings.isDoNotSell(activity));
        // The terms and privacy flow is on, with a privacy policy address that uses https.
        assertTrue(settings.getTermsAndPrivacyPolicyFlowSettings().isEnabled());
        assertEquals("https", settings.getTermsAndPrivacyPolicyFlowSettings().getPrivacyPolicyUri().getScheme());
        assertTrue(settings.isVerboseLoggingEnabled());
        assertTrue(settings.isCreativeDebuggerEnabled());
        // With debug on, the flow's test geography is set to GDPR.
        assertEquals(AppLovinSdkConfiguration.ConsentFlowUserGeography.GDPR,
                settings.getTermsAndPrivacyPolicyFlowSettings().getDebugUserGeography());
        assertEquals(Arrays.asList("onAdsInitialized()"), Logs.nativeSide());

        // Constructing a second helper with debug off and calling init again turns verbose logging
        // and the creative debugger off in the same settings object.
        new MobileAdHelperApplovin(activity, activity, "key-2", false);
        MobileAdHelperApplovin.init();
        assertFalse(settings.isVerboseLoggingEnabled());
        assertFalse(settings.isCreativeDebuggerEnabled());

        // The calls go through the first helper, yet they land in the settings read above.
        helper.setExtraParameter("disable_b2b_ad_unit_ids", "a,b");
        helper.setUserId("player-9");
        assertEquals("a,b", settings.getExtraParameters().get("disable_b2b_ad_unit_ids"));
        assertEquals("player-9", settings.getUserIdentifier());
    }
}
