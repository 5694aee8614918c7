// Stand-in for AppLovin MAX SDK: the waterfall an ad was loaded from.
package com.applovin.mediation;

public interface MaxAdWaterfallInfo {
    String getName();
}
