// Stand-in for the AppLovin SDK: a network task (R8-renamed) whose posted step (d) runs the work handed to it.
package com.applovin.impl.sdk.network;

public class b_2 {
    private final Runnable work;

    public b_2(Runnable work) {
        this.work = work;
    }

    public static void d(b_2 task) {
        task.work.run();
    }
}
