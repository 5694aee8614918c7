// Stand-in for the Facebook SDK internals: a task (R8-renamed) whose posted step (g) runs the work handed to it.
package com.facebook.internal;

public class x {
    private final Runnable work;

    public x(Runnable work) {
        this.work = work;
    }

    public static void g(x task) {
        task.work.run();
    }
}
