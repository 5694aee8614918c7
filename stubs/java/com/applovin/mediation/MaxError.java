// Stand-in for AppLovin MAX SDK: a load or display failure.
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();

    int getMediatedNetworkErrorCode();

    String getMediatedNetworkErrorMessage();

    MaxAdWaterfallInfo getWaterfall();

    String getAdLoadFailureInfo();

    long getRequestLatencyMillis();
}
