// Stand-in for AppLovin MAX SDK: the SDK key and mediation provider that initialisation is given.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdkInitializationConfiguration {
    private final String mSdkKey;
    private final String mMediationProvider;

    private AppLovinSdkInitializationConfiguration(Builder builder) {
        mSdkKey = builder.mSdkKey;
        mMediationProvider = builder.mMediationProvider;
    }

    /**
     * The context is ignored here, and the SDK's builder also offers setters beyond the mediation
     * provider, such as ad unit ids.
     */
    public static Builder builder(String sdkKey, Context context) {
        return new Builder(sdkKey);
    }

    public String getSdkKey() {
        return mSdkKey;
    }

    public String getMediationProvider() {
        return mMediationProvider;
    }

    public static class Builder {
        private final String mSdkKey;
        private String mMediationProvider;

        Builder(String sdkKey) {
            mSdkKey = sdkKey;
        }

        public Builder setMediationProvider(String mediationProvider) {
            mMediationProvider = mediationProvider;
            return this;
        }

        public AppLovinSdkInitializationConfiguration build() {
            return new AppLovinSdkInitializationConfiguration(this);
        }
    }
}
