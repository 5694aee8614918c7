/*
 * A single-action callback whose apply takes no arguments and returns nothing.
 */
package app.ads.bridge;

public interface ConfigCheckTask {
    void apply();
}
