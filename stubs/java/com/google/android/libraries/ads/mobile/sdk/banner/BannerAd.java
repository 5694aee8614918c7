// Stand-in for Google Mobile Ads (next-gen): a banner ad, holding its size.
package com.google.android.libraries.ads.mobile.sdk.banner;

public class BannerAd {
    private final Object adSize;

    public BannerAd(Object adSize) {
        this.adSize = adSize;
    }

    public Object getAdSize() {
        return adSize;
    }
}
