// Stand-in for Google Mobile Ads (next-gen): a rewarded ad, holding its metadata.
package com.google.android.libraries.ads.mobile.sdk.rewarded;

import android.os.Bundle;

public class RewardedAd {
    private final Bundle adMetadata;

    public RewardedAd(Bundle adMetadata) {
        this.adMetadata = adMetadata;
    }

    public Bundle getAdMetadata() {
        return adMetadata;
    }
}
