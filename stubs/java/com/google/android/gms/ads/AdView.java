// Stand-in for Google Mobile Ads: a banner view, holding its video controller.
package com.google.android.gms.ads;

public class AdView {
    private final Object videoController;

    public AdView(Object videoController) {
        this.videoController = videoController;
    }

    public Object getVideoController() {
        return videoController;
    }
}
