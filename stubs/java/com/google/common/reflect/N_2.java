// Stand-in for an obfuscated task queue: tasks queued in c run one after another, d being the one running; its kind form holds the values it is built with.
package com.google.common.reflect;

import java.util.ArrayDeque;

public class N_2 {
    public final ArrayDeque<Object> c = new ArrayDeque<>();
    public Object d;
    public Object[] values;
    public int kind;

    public N_2() {
    }

    public N_2(Object holder, Object sink, Object key, int kind) {
        this.values = new Object[]{holder, sink, key};
        this.kind = kind;
    }

    public void a() {
        while ((d = c.poll()) != null) {
            ((Runnable) d).run();
        }
    }
}
