// Stand-in for AndroidX WorkManager: a worker wrapper.
package androidx.work.impl;

public class WorkerWrapper {
}
