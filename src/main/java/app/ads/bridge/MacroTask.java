/*
 * Carries one script command for a WebView plus an on/off flag for its optional part. Instances
 * never change after construction, and TOKENS is a single static instance built at class load, so
 * its strings are decoded once and shared by every task.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

// A script to inject into a WebView (TaskRunner kind 1): the command it carries and whether its optional part is on;
// TOKENS holds the script's template and the literals put into it.
public final class MacroTask {
    public static final String LOG_TAG = StringFog.decrypt("", "");
    public static final Tokens TOKENS = new Tokens();
    public final boolean enabled;
    public final String cmd;

    public MacroTask(boolean enabled, String cmd) {
        this.enabled = enabled;
        this.cmd = cmd;
    }

    public static final class Tokens {
        public final String template = StringFog.decrypt("", "");
        public final String trueLiteral = StringFog.decrypt("", "");
        public final String enabledLiteral = StringFog.decrypt("", "");
    }
}
