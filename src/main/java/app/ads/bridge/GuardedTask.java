/*
 * Runs subclass work so that nothing it throws escapes run: any Throwable, errors included, goes
 * to onFailure, which logs it by default.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class GuardedTask implements Runnable {
    @Override
    public void run() {
        try {
            runGuarded();
        } catch (Throwable t) {
            onFailure(t);
        }
    }

    /**
     * Does nothing unless a subclass overrides it.
     */
    public void runGuarded() {
    }

    public void onFailure(Throwable t) {
        String tag = StringFog.decrypt("", "");
        // A null message is logged as the text "null". The call is not forced, so it prints only
        // while the state's disabled flag is set.
        Logger.logError(tag, tag, String.valueOf(t.getMessage()), t, null, false);
    }
}
