// Stand-in for the AppLovin SDK: a task (R8-renamed) whose posted step (a) runs the work handed to it.
package com.applovin.impl.sdk;

public class b_2 {
    private final Runnable work;

    public b_2(Runnable work) {
        this.work = work;
    }

    public static void a(b_2 task) {
        task.work.run();
    }
}
