// Stand-in for Firebase Crashlytics: counts on-demand exceptions dropped while the report queue was full.
package com.google.firebase.crashlytics.internal.common;

import java.util.concurrent.atomic.AtomicInteger;

public class OnDemandCounter {
    public final AtomicInteger droppedOnDemandExceptions = new AtomicInteger();

    public void resetDroppedOnDemandExceptions() {
        droppedOnDemandExceptions.set(0);
    }
}
