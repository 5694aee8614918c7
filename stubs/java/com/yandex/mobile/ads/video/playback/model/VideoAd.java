// Stand-in for Yandex Mobile Ads: a video ad, holding its media file.
package com.yandex.mobile.ads.video.playback.model;

public class VideoAd {
    private final Object mediaFile;

    public VideoAd(Object mediaFile) {
        this.mediaFile = mediaFile;
    }

    public Object getMediaFile() {
        return mediaFile;
    }
}
