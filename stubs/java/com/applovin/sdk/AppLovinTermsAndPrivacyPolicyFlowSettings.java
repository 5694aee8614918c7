// Stand-in for AppLovin MAX SDK: keeps the terms and privacy flow settings it is given.
package com.applovin.sdk;

import android.net.Uri;

public class AppLovinTermsAndPrivacyPolicyFlowSettings {
    private boolean mEnabled;
    private Uri mPrivacyPolicyUri;
    private Uri mTermsOfServiceUri;
    private AppLovinSdkConfiguration.ConsentFlowUserGeography mDebugUserGeography;

    /**
     * This is only stored, and enabling it here shows no consent flow at initialisation as the SDK
     * would.
     */
    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setPrivacyPolicyUri(Uri uri) {
        mPrivacyPolicyUri = uri;
    }

    public Uri getPrivacyPolicyUri() {
        return mPrivacyPolicyUri;
    }

    public void setTermsOfServiceUri(Uri uri) {
        mTermsOfServiceUri = uri;
    }

    public Uri getTermsOfServiceUri() {
        return mTermsOfServiceUri;
    }

    public void setDebugUserGeography(AppLovinSdkConfiguration.ConsentFlowUserGeography geography) {
        mDebugUserGeography = geography;
    }

    public AppLovinSdkConfiguration.ConsentFlowUserGeography getDebugUserGeography() {
        return mDebugUserGeography;
    }
}
