// Stand-in for AppLovin MAX SDK: the ad the stand-in serves: the SDK's own house ad for the unit and format asked for, which earns nothing.
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;

class ServedAd implements MaxAd {
    private final String mAdUnitId;
    private final MaxAdFormat mFormat;

    ServedAd(String adUnitId, MaxAdFormat format) {
        mAdUnitId = adUnitId;
        mFormat = format;
    }

    public MaxAdFormat getFormat() {
        return mFormat;
    }

    public String getAdUnitId() {
        return mAdUnitId;
    }

    public String getNetworkName() {
        return "AppLovin";
    }

    public double getRevenue() {
        return 0;
    }

    public String getRevenuePrecision() {
        return "undefined";
    }
}
