// Stand-in for Firebase Crashlytics (R8-renamed): the report send queue: rate per minute (a), backoff base (b), sent count (a()), sending (b) through the transport handed to it.
package Y1;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.OnDemandCounter;

import java.util.function.Consumer;

public class b_2 {
    public final double a;
    public final double b;
    public final OnDemandCounter i = new OnDemandCounter();
    private final Consumer<CrashlyticsReportWithSessionId> transport;
    private int sent;

    public b_2(double ratePerMinute, double base, Consumer<CrashlyticsReportWithSessionId> transport) {
        a = ratePerMinute;
        b = base;
        this.transport = transport;
    }

    public synchronized int a() {
        return sent;
    }

    /**
     * Here a report is sent at once and always succeeds; Crashlytics' queue schedules sends and
     * fails the task on transport errors.
     */
    public void b(CrashlyticsReportWithSessionId report, TaskCompletionSource<CrashlyticsReportWithSessionId> tcs) {
        transport.accept(report);
        synchronized (this) {
            sent++;
        }
        tcs.setResult(report);
    }
}
