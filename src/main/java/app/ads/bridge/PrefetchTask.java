/*
 * run ignores both fields and calls prefetchSettings on the shared config provider, which does
 * nothing unless the settings' prefetch flag is on.
 */
package app.ads.bridge;

// Run after the retry delay while the config keeps the SDK disabled: prefetches what the config asks for.
public final class PrefetchTask implements Runnable {
    public final AdRequestHolder holder;
    public final int kind;

    public PrefetchTask(AdRequestHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void run() {
        AdConfigProvider.getInstance().prefetchSettings();
    }
}
