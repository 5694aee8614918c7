/*
 * Holds one process-wide settings reference, which stays null until something assigns it.
 */
package app.ads.bridge;

// The settings of the ad unit whose adapter is ready, shared by the SDK.
public final class GlobalSettings {
    public static ParsedSettings current;
}
