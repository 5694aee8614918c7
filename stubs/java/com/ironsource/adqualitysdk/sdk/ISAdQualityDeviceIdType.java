// Stand-in for the ironSource Ad Quality SDK: which device id the app hands over.
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityDeviceIdType {
    NONE, GAID
}
