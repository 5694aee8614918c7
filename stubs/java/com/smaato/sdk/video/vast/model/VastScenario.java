// Stand-in for Smaato: a VAST scenario, holding its media-file and companion scenarios.
package com.smaato.sdk.video.vast.model;

public class VastScenario {
    public final VastMediaFileScenario vastMediaFileScenario;
    public final Object vastCompanionScenario;

    public VastScenario(VastMediaFileScenario vastMediaFileScenario, Object vastCompanionScenario) {
        this.vastMediaFileScenario = vastMediaFileScenario;
        this.vastCompanionScenario = vastCompanionScenario;
    }
}
