/*
 * Groups one run's options: the OptionsHolder with its filter and depth, an enabled flag, and a
 * HashSet of results, which drops duplicates by equals.
 */
package app.ads.bridge;

import java.util.HashSet;

// A scan over an object's fields and the objects they hold.
public final class ObjectScan {
    public static final class Options {
        public final OptionsHolder holder;
        public boolean enabled;
        public final HashSet results = new HashSet();

        public Options(OptionsHolder holder) {
            this.holder = holder;
        }
    }
}
