// Stand-in for Google Mobile Ads: a native app-install ad view, holding its media and headline views.
package com.google.android.gms.ads.formats;

import android.view.View;

public class NativeAppInstallAdView {
    private final View mediaView;
    private final View headlineView;

    public NativeAppInstallAdView(View mediaView, View headlineView) {
        this.mediaView = mediaView;
        this.headlineView = headlineView;
    }

    public View getMediaView() {
        return mediaView;
    }

    public View getHeadlineView() {
        return headlineView;
    }
}
