// Stand-in for an obfuscated task queue: tasks queued in c run one after another, d being the one running.
package com.google.common.reflect;

import java.util.ArrayDeque;

public class N_2 {
    public final ArrayDeque<Object> c = new ArrayDeque<>();
    public Object d;

    public void a() {
        while ((d = c.poll()) != null) {
            ((Runnable) d).run();
        }
    }
}
