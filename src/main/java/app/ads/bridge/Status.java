/*
 * Five states with no fields; ordinals follow declaration order.
 */
package app.ads.bridge;

// The state of a tracked entry.
public enum Status {
    READY, SUCCEEDED, SKIPPED, FAILED, ERROR
}
