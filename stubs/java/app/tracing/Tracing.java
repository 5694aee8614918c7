// Stand-in for PerfMark tracing: counts the tasks started.
package app.tracing;

public final class Tracing {
    public static final Object impl = new Object();
    public static int tasks;

    public static void startTask() {
        tasks++;
    }
}
