// Stand-in for AppLovin MAX SDK: the ad formats and their labels.
package com.applovin.mediation;

public class MaxAdFormat {
    /**
     * The SDK also defines MREC, LEADER and NATIVE.
     */
    public static final MaxAdFormat BANNER = new MaxAdFormat("BANNER");
    public static final MaxAdFormat INTERSTITIAL = new MaxAdFormat("INTER");
    public static final MaxAdFormat REWARDED = new MaxAdFormat("REWARDED");

    private final String mLabel;

    private MaxAdFormat(String label) {
        mLabel = label;
    }

    public String getLabel() {
        return mLabel;
    }
}
