// Stand-in for the AppLovin SDK: a network task (R8-renamed) whose posted step (d) runs the work handed to it; e records the postback handed.
package com.applovin.impl.sdk.network;

import com.applovin.sdk.AppLovinPostbackListener;

public class b_2 {
    private final Runnable work;
    public Object[] last;

    public b_2(Runnable work) {
        this.work = work;
    }

    public static void d(b_2 task) {
        task.work.run();
    }

    public static void e(b_2 task, d_2 request, AppLovinPostbackListener listener) {
        task.last = new Object[] {request, listener};
    }
}
