// Stand-in for Ogury: an interstitial ad, storing the listener set on it.
package com.ogury.ad;

public class OguryInterstitialAd {
    public OguryInterstitialAdListener listener;

    public void setListener(OguryInterstitialAdListener listener) {
        this.listener = listener;
    }
}
