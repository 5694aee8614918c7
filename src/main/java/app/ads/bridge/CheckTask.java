/*
 * A single action with no arguments that a check performs when executed.
 */
package app.ads.bridge;

public interface CheckTask {
    void execute();
}
