// Stand-in for Google Mobile Ads: a native ad view, holding its call-to-action view.
package com.google.android.gms.ads.formats;

import android.view.View;

public class UnifiedNativeAdView {
    private final View callToActionView;

    public UnifiedNativeAdView(View callToActionView) {
        this.callToActionView = callToActionView;
    }

    public View getCallToActionView() {
        return callToActionView;
    }
}
