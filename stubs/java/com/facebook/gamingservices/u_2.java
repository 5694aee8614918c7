// Stand-in for the Facebook Gaming services: a scheduled callback (R8-renamed) whose b() runs the work handed to it.
package com.facebook.gamingservices;

public class u_2 {
    private final Runnable work;

    public u_2(Runnable work) {
        this.work = work;
    }

    public void b() {
        work.run();
    }
}
