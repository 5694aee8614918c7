/*
 * Bridge handler that takes a VastScenario as its first argument and returns its companion
 * scenario field.
 */
package app.ads.bridge;

import com.smaato.sdk.video.vast.model.VastScenario;

import java.util.ArrayList;

import app.ads.core.ValueHolder;

public final class CompanionScenarioExtractor implements BridgeHandler {
    public final PresenterOwner owner;

    public CompanionScenarioExtractor(PresenterOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList arg, ValueHolder ctx) {
        final PresenterOwner owner = this.owner;
        final VastScenario scenario = (VastScenario) arg.get(0);
        // Runs after the cast, so an argument of the wrong type fails with ClassCastException
        // before a null owner is detected.
        owner.getClass();
        return scenario.vastCompanionScenario;
    }
}
