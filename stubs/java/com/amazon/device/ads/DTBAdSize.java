// Stand-in for Amazon APS: an ad size, holding whether it is an interstitial.
package com.amazon.device.ads;

public class DTBAdSize {
    private final boolean interstitialAd;

    public DTBAdSize(boolean interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    public boolean isInterstitialAd() {
        return interstitialAd;
    }
}
