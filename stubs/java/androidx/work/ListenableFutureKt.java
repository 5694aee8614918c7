// Stand-in for AndroidX Work: the future's cancel listener (R8-renamed e) cancels the job behind it.
package androidx.work;

public class ListenableFutureKt {
    public static void e(j4.k0 job) {
        job.cancelled = true;
    }
}
