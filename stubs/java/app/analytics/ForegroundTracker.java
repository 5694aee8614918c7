// Stand-in for the Countly SDK: the app-foreground tracker.
package app.analytics;

public class ForegroundTracker {
}
