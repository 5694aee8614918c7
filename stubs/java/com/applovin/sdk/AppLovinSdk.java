// Stand-in for AppLovin MAX SDK: the SDK instance; it keeps its settings and reports initialisation to the listener handed.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
    private static AppLovinSdk sInstance;
    private final AppLovinSdkSettings mSettings = new AppLovinSdkSettings();
    private final AppLovinCmpService mCmpService = new AppLovinCmpService();
    private AppLovinSdkInitializationConfiguration mConfiguration;

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (sInstance == null) sInstance = new AppLovinSdk();
        return sInstance;
    }

    public AppLovinSdkSettings getSettings() {
        return mSettings;
    }

    public AppLovinCmpService getCmpService() {
        return mCmpService;
    }

    public void initialize(AppLovinSdkInitializationConfiguration configuration, SdkInitializationListener listener) {
        mConfiguration = configuration;
        // Unlike the SDK, which reports later, the listener runs at once inside this call. The
        // geography is just the debug setting, which becomes UNKNOWN when unset.
        listener.onSdkInitialized(new AppLovinSdkConfiguration(mSettings.getTermsAndPrivacyPolicyFlowSettings().getDebugUserGeography()));
    }

    public boolean isInitialized() {
        return mConfiguration != null;
    }

    public AppLovinSdkInitializationConfiguration getConfiguration() {
        return mConfiguration;
    }
}
