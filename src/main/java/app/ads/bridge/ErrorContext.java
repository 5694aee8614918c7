/*
 * Stores the reporter, frame and details untouched in final fields; it neither formats nor reports
 * the error itself.
 */
package app.ads.bridge;

// A script error waiting to be reported (TaskRunner kind 14): its reporter, the frame it was raised in and its details.
public final class ErrorContext {
    public final ErrorReporter reporter;
    public final CommandCallback frame;
    public final Object details;

    public ErrorContext(ErrorReporter reporter, CommandCallback frame, Object details) {
        this.reporter = reporter;
        this.frame = frame;
        this.details = details;
    }
}
