// Stand-in for AndroidX WorkManager: the worker parameters and their runtime extras.
package androidx.work;

public final class WorkerParameters {
    public static class RuntimeExtras {
    }
}
