// Stand-in for PerfMark: counts the tasks started.
package io.perfmark;

public final class PerfMark {
    public static final Object impl = new Object();
    public static int tasks;

    /**
     * Counts every call and takes no task name, whereas PerfMark's startTask takes a name and
     * records only while tracing is enabled.
     */
    public static void startTask() {
        tasks++;
    }
}
