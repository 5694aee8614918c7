package com.fennozo.applovin;

import android.content.Context;
import android.net.Uri;

import com.applovin.sdk.AppLovinMediationProvider;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.applovin.sdk.AppLovinSdkSettings;
import com.fennozo.IMediationHelper;
import com.fennozo.MobileAdsHelper;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Key and debug flag are static and set by the constructor, so an instance must exist before the
 * static init() runs.
 */
public class MobileAdHelperApplovin extends MobileAdsHelper
{

    private static boolean sIsDebug;
    private static String sKey;

    /**
     * A second instance overwrites the key and debug flag for all static methods.
     */
    public MobileAdHelperApplovin(Context context, IMediationHelper iMediationHelper, String key, boolean isDebug)
    {
        super(context, iMediationHelper);
        sKey = key;
        sIsDebug = isDebug;
    }

    /**
     * Called when Applovin Sdk is initialized
     * @param configuration Instance of AppLovinSdkConfiguration
     */
    public static void onSdkInitialized(AppLovinSdkConfiguration configuration)
    {
        handleSdkInitialized(configuration);
    }

    /**
     * Initialize Applovin Sdk
     */
    public static void init()
    {
        // Consent stands as the user answered the consent form: granted, and no do-not-sell, only
        // where UMP says ads may be requested (consent obtained or not required).
        boolean canRequestAds = UserMessagingPlatform.getConsentInformation(mContext).canRequestAds();
        AppLovinPrivacySettings.setHasUserConsent(canRequestAds, mContext);
        AppLovinPrivacySettings.setDoNotSell(!canRequestAds, mContext);
        AppLovinSdkInitializationConfiguration initConfig = AppLovinSdkInitializationConfiguration.builder( sKey, mContext )
                .setMediationProvider( AppLovinMediationProvider.MAX )
                .build();
        AppLovinSdk appLovinSdk = AppLovinSdk.getInstance( mContext );
        AppLovinSdkSettings appLovinSdkSettings = appLovinSdk.getSettings();
        // All settings are applied before initialize() so they are in place when the SDK starts.
        appLovinSdkSettings.getTermsAndPrivacyPolicyFlowSettings().setEnabled( true );
        appLovinSdkSettings.getTermsAndPrivacyPolicyFlowSettings()
                .setPrivacyPolicyUri( Uri.parse( "https://www.game-studio.example/privacy-policy.html") );
        appLovinSdkSettings.getTermsAndPrivacyPolicyFlowSettings()
                .setTermsOfServiceUri( Uri.parse( "https://game-studio.example/terms-of-service.html") );
        // Debug builds force the GDPR consent flow geography and turn on verbose logging and the
        // creative debugger. Release builds turn both off.
        if ( sIsDebug ) {
            appLovinSdkSettings.setVerboseLogging(true);
            appLovinSdkSettings.setCreativeDebuggerEnabled(true);
            appLovinSdkSettings.getTermsAndPrivacyPolicyFlowSettings()
                    .setDebugUserGeography(AppLovinSdkConfiguration.ConsentFlowUserGeography.GDPR);
        }
        else {
            appLovinSdkSettings.setCreativeDebuggerEnabled(false);
            appLovinSdkSettings.setVerboseLogging(false);
        }

        appLovinSdk.initialize( initConfig, new AppLovinSdk.SdkInitializationListener() {
                    @Override
                    public void onSdkInitialized(final AppLovinSdkConfiguration configuration) { MobileAdHelperApplovin.onSdkInitialized(configuration);
                    }
                }
        );
    }

    /**
     * Handles success of Initialization of SDK
     * @param configuration Instance of AppLovinSdkConfiguration
     */
    private static void handleSdkInitialized(AppLovinSdkConfiguration configuration)
    {
        // Completes initialization by calling onAdsInitialized.
        onAdsInitialized();
    }

    /**
     * Use method to set additional parameters on the Applovin SDK settings.
     * @param key Parameter key.
     * @param value Parameter value.
     */
    public void setExtraParameter(String key, String value)
    {
        AppLovinSdk.getInstance(mContext).getSettings().setExtraParameter(key, value);
    }

    /**
     * To report your User Id to Applovin
     * @param userId User Id
     */
    public void setUserId(String userId)
    {
        AppLovinSdk.getInstance(mContext).getSettings().setUserIdentifier(userId);
    }
}
