// Stand-in for AppLovin MAX SDK: the configuration handed to the initialisation listener.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
    public enum ConsentFlowUserGeography { UNKNOWN, GDPR, OTHER }

    private final ConsentFlowUserGeography mGeography;

    AppLovinSdkConfiguration(ConsentFlowUserGeography geography) {
        mGeography = geography == null ? ConsentFlowUserGeography.UNKNOWN : geography;
    }

    public ConsentFlowUserGeography getConsentFlowUserGeography() {
        return mGeography;
    }
}
