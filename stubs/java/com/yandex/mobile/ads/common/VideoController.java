// Stand-in for Yandex Mobile Ads: a video controller, storing the listener set on it.
package com.yandex.mobile.ads.common;

public class VideoController {
    public VideoEventListener videoEventListener;

    public void setVideoEventListener(VideoEventListener videoEventListener) {
        this.videoEventListener = videoEventListener;
    }
}
