// Stand-in for HyprMX: the kinds of placement.
package com.hyprmx.android.sdk.placement;

public enum PlacementType {
    REWARDED,
    INTERSTITIAL,
    INVALID,
    NOT_INITIALIZED
}
