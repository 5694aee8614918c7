// Stand-in for Google Mobile Ads (next-gen): a banner view, holding its banner ad.
package com.google.android.libraries.ads.mobile.sdk.banner;

public class AdView {
    private final BannerAd bannerAd;

    public AdView(BannerAd bannerAd) {
        this.bannerAd = bannerAd;
    }

    public BannerAd getBannerAd() {
        return bannerAd;
    }
}
