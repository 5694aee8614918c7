// Stand-in for the Facebook SDK: a posted callback (R8-renamed) whose a() runs the work handed to it.
package com.facebook;

public class g {
    private final Runnable work;

    public g(Runnable work) {
        this.work = work;
    }

    public void a() {
        work.run();
    }
}
