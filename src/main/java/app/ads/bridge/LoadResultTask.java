/*
 * Routes one config result to whoever asked for it, choosing the route by the callback's type.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

// Hands an answer to its listener: kind 1 the answer, kind 0 a failure; a session's listener (TaskRunner kind 7) hears of it
// through TaskRunner kind 15, with no answer on a failure.
public final class LoadResultTask implements Runnable {
    public final LoadedAd ad;
    public final Object callback;
    public final int kind;

    public LoadResultTask(LoadedAd ad, Object callback, int kind) {
        this.ad = ad;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The session check comes first, so a ValueHolder callback never reaches the LoadListener
        // branches. Any kind other than 1 is handled as a failure.
        if (this.callback instanceof app.ads.core.ValueHolder) {
            // Runs on the current thread and is not posted.
            new TaskRunner(15, this.callback, this.kind == 1 ? this.ad : null).run();
        } else if (this.kind == 1) {
            ((LoadListener) this.callback).onLoaded(this.ad);
        } else {
            ((LoadListener) this.callback).onFailure(this.ad, StringFog.decrypt("", ""));
        }
    }
}
