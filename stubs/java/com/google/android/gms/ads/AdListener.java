// Stand-in for Google Mobile Ads: the listener of a banner ad.
package com.google.android.gms.ads;

/**
 * Has no callbacks.
 */
public abstract class AdListener {
}
