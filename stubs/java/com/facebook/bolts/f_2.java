// Stand-in for the Facebook SDK's Bolts task (R8-renamed): completes once under its lock and wakes its waiters.
package com.facebook.bolts;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class f_2 {
    public final ReentrantLock a_3 = new ReentrantLock();
    public final Condition b = a_3.newCondition();
    public boolean c;
    public Object e;
    public Exception f;
    public int continuations;

    public void d() {
        continuations++;
    }

    public boolean f(Object result) {
        a_3.lock();
        try {
            if (c) return false;
            c = true;
            e = result;
            b.signalAll();
            d();
            return true;
        } finally {
            a_3.unlock();
        }
    }
}
