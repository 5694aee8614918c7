// Stand-in for the AppLovin SDK: a native ad view whose posted clean-up (R8-renamed c) removes the rendered ad's views.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context) {
        super(context);
    }

    public static void c(MaxNativeAdView view) {
        view.removeAllViews();
    }
}
