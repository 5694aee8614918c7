// Stand-in for the Facebook SDK's Bolts task (R8-renamed): completes once (result, error or cancel) under its lock, wakes its waiters and runs its continuations.
package com.facebook.bolts;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class Task {
    public final ReentrantLock a_3 = new ReentrantLock();
    public final Condition b = a_3.newCondition();
    public boolean c;
    public Object e;
    public Exception f;
    public int continuations;
    public boolean cancelled;
    private final List<d_2> pending = new ArrayList<>();

    public void d() {
        continuations++;
        for (d_2 continuation : pending) {
            continuation.a(this);
        }
        pending.clear();
    }

    public boolean e() {
        a_3.lock();
        try {
            if (c) return false;
            c = true;
            cancelled = true;
            b.signalAll();
            d();
            return true;
        } finally {
            a_3.unlock();
        }
    }

    /** Runs the continuation once this task completes (at once if it has); returns this task. */
    public Task a(d_2 continuation) {
        a_3.lock();
        try {
            if (!c) {
                pending.add(continuation);
                return this;
            }
        } finally {
            a_3.unlock();
        }
        continuation.a(this);
        return this;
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
