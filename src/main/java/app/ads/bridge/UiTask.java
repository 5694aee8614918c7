/*
 * Adds nothing to Runnable, so any UiTask runs as a plain Runnable.
 */
package app.ads.bridge;

public interface UiTask extends Runnable {
}
