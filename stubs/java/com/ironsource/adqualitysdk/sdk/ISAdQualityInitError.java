// Stand-in for the ironSource Ad Quality SDK: the init error codes the bridge reports.
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityInitError {
    NO_NETWORK_CONNECTION, CONFIG_LOAD_TIMEOUT, AD_NETWORK_SDK_REQUIRES_NEWER_AD_QUALITY_SDK
}
