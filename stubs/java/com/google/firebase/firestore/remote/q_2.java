// Stand-in for Firestore (R8-renamed): a state-change callback that runs the work handed to it.
package com.google.firebase.firestore.remote;

public class q_2 implements Runnable {
    private final Runnable work;

    public q_2(Runnable work) {
        this.work = work;
    }

    @Override
    public void run() {
        work.run();
    }
}
