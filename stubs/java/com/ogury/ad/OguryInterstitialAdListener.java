// Stand-in for Ogury: the listener of an interstitial ad.
package com.ogury.ad;

public interface OguryInterstitialAdListener {
}
