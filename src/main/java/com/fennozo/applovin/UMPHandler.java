/*
 * Manages user consent through static state that the constructor fills: the activity, a UI-thread
 * helper, a debug flag and the UMP consent information with its request parameters. The static
 * methods read that state, so an instance must be constructed before any of them is called.
 * Consent status comes from Google's UMP. The consent flow for a returning user runs through
 * AppLovin's CMP service, and its result comes back through onPrivacyMenuResult.
 */
package com.fennozo.applovin;

import app.task.DispatchRunnable;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.applovin.sdk.AppLovinCmpError;
import com.applovin.sdk.AppLovinCmpService;
import com.applovin.sdk.AppLovinSdk;
import com.fennozo.IAdsThreadHelper;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

public class UMPHandler
{
    private static final String TAG = "UMPHandler";
    private static Activity sContext;
    private static IAdsThreadHelper sAdsThreadHelper;
    private static boolean sIsDebug;
    private static ConsentInformation sConsentInformation;
    private static ConsentRequestParameters sParams;
    private static int retryCount = 0;

    /**
     * Must run before any static method is used. It overwrites the static fields, so a later
     * construction replaces the activity, helper and flag for every caller.
     */
    public UMPHandler(Activity mainActivity, IAdsThreadHelper adsThreadHelper, boolean isDebugMode)
    {
        sContext = mainActivity;
        sAdsThreadHelper = adsThreadHelper;
        sIsDebug = isDebugMode;
        initConsentInfo();
    }

    /**
     * Calls showCmpForExistingUser SDK method to show CMP Form to user.
     */
    public static void showCmpForExistingUser2()
    {
        showCmpForExistingUserInternal();
    }

    /**
     * Function to handle what happens after privacy form result is returned.
     * @param error Instance of AppLovinCmpError
     */
    public static void onPrivacyMenuResult(AppLovinCmpError error)
    {
        handlePrivacyMenuResult(error);
    }

    /**
     * Asks UMP afresh on each call instead of using the cached consent information. It needs
     * sContext to be set.
     */
    public static boolean canRequestAds()
    {
        return UserMessagingPlatform.getConsentInformation(sContext).canRequestAds();
    }

    private static void initConsentInfo()
    {
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(sContext)
                .addTestDeviceHashedId("125BEE5D8FFB9E82E9A2DE9BF4B24C84")
                .addTestDeviceHashedId("A727F2C6CE0194A1129C94200FC2ABD1")
                .addTestDeviceHashedId("E9CA805C76177A5998CCD42F156D204E")
                .addTestDeviceHashedId("49804016BF36C3B0FDFC9BDD7985D743")
                .addTestDeviceHashedId("8B985AB0E847041A8EBE65E3F630E44B")
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .build();

        sParams = new ConsentRequestParameters.Builder()
                    .setConsentDebugSettings(debugSettings)
                    .setTagForUnderAgeOfConsent(false)
                    .build();

        sConsentInformation = UserMessagingPlatform.getConsentInformation(sContext);
    }

    /**
     * @return if the privacy options are required
     */
    public static boolean isPrivacyOptionsRequired()
    {
        // Returns false until the constructor has loaded consent information. In debug mode it
        // then always returns true; otherwise it follows UMP's privacy-options status.
        if(sConsentInformation == null) return false;

        if(sIsDebug) return true;
        return sConsentInformation.getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    /**
     * Informs the app that it is ready to request Ads
     */
    public static void showConsentRequestForm()
    {
        // Shows no form itself. It only tells the native side, through onAdsReadyToRequest, that
        // ads may be requested.
        onAdsReadyToRequest(true);
    }

    /**
     * @param canRequest Inform if app is ready to request Ads
     */
    private static native void onAdsReadyToRequest(boolean canRequest);

    public static void resetConsent()
    {
        // Throws NullPointerException if called before the constructor has set
        // sConsentInformation.
        sConsentInformation.reset();
    }
    /**
     * Shows the privacy menu on the UI thread.
     */
    public static void showPrivacyMenu()
    {
        // The work is posted through the thread helper so that it runs on the UI thread rather
        // than the caller's thread.
        sAdsThreadHelper.runOnUiThread(new DispatchRunnable(19));
    }

    /**
     * Receives the CMP result, an error or null, and takes no action on it.
     */
    private static void handlePrivacyMenuResult(AppLovinCmpError error){}

    private static void showCmpForExistingUserInternal()
    {
        // Opens AppLovin's consent flow for a returning user on the stored activity. The listener
        // forwards the possibly null error to onPrivacyMenuResult.
        AppLovinSdk.getInstance(sContext).getCmpService().showCmpForExistingUser(sContext, new AppLovinCmpService.OnCompletedListener() {
            @Override
            public void onCompleted(@Nullable AppLovinCmpError error) {
                onPrivacyMenuResult(error);
            }
        });
    }
}
