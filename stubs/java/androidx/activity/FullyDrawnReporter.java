// Stand-in for AndroidX Activity: reports "fully drawn" once, by running the report work it was handed (R8-renamed a).
package androidx.activity;

public class FullyDrawnReporter {
    private final Runnable reportFullyDrawn;
    public boolean reported;

    public FullyDrawnReporter(Runnable reportFullyDrawn) {
        this.reportFullyDrawn = reportFullyDrawn;
    }

    public static void a(FullyDrawnReporter reporter) {
        if (!reporter.reported) {
            reporter.reported = true;
            reporter.reportFullyDrawn.run();
        }
    }
}
