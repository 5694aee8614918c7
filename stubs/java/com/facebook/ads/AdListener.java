// Stand-in for Meta Audience Network: the listener of a banner ad.
package com.facebook.ads;

/**
 * Empty here; the SDK's interface declares onError, onAdLoaded, onAdClicked and
 * onLoggingImpression.
 */
public interface AdListener {
}
