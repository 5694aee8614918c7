/*
 * Reads one boolean from the provider's settings, defaulting to true when the key is missing, and
 * stores it as the clock's sessionStart; once it is set, tryApply starts working.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

// Once the config is loaded the clock learns whether this launch starts a session, and starts fixing event times.
public final class EventClockCallback implements CheckTask {
    public final EventClock clock;
    public final int kind;

    public EventClockCallback(EventClock clock, int kind) {
        this.clock = clock;
        this.kind = kind;
    }

    @Override
    public final void execute() {
        this.clock.sessionStart = AdConfigProvider.getInstance().settings.optBoolean(StringFog.decrypt("", ""), true);
    }
}
