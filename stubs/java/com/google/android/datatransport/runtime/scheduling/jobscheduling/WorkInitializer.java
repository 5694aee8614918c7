// Stand-in for Google datatransport (R8-renamed lambda): marks the scheduler initialised.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class WorkInitializer {
    public boolean initialized;

    public static Object a(WorkInitializer initializer) {
        initializer.initialized = true;
        return null;
    }
}
