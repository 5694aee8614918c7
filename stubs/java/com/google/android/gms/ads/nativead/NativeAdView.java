// Stand-in for Google Mobile Ads: the native ad view keeps the media scale type set.
package com.google.android.gms.ads.nativead;

import android.widget.ImageView;

public class NativeAdView {
    public ImageView.ScaleType scaleType;

    public void zzc(ImageView.ScaleType type) {
        scaleType = type;
    }
}
