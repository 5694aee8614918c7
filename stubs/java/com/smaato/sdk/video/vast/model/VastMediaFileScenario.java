// Stand-in for Smaato: a VAST media-file scenario, holding its video clicks.
package com.smaato.sdk.video.vast.model;

public class VastMediaFileScenario {
    public final Object videoClicks;

    public VastMediaFileScenario(Object videoClicks) {
        this.videoClicks = videoClicks;
    }
}
