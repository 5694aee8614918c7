// Stand-in for the Facebook SDK's Bolts (an R8-renamed continuation): kind 1 completes the task source (app.ads.bridge.TaggedAdapter) with the task's outcome.
package com.facebook.bolts;

import app.ads.bridge.TaggedAdapter;

public class d_2 {
    private final Object source;
    private final int kind;

    public d_2(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    public Object a(Task task) {
        if (kind == 1) {
            TaggedAdapter adapter = (TaggedAdapter) source;
            if (task.cancelled) {
                ((Task) adapter.payload).e();
            } else if (task.f != null) {
                adapter.setTaskError(task.f);
            } else {
                adapter.setTaskResult(task.e);
            }
        }
        return null;
    }
}
