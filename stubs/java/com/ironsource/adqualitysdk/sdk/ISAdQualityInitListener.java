// Stand-in for the ironSource Ad Quality SDK: the app's init listener, called by the bridge.
package com.ironsource.adqualitysdk.sdk;

public interface ISAdQualityInitListener {
    void talneTixSdkInitSuccess();

    void talneTixSdkInitFailed(ISAdQualityInitError error, String message);
}
