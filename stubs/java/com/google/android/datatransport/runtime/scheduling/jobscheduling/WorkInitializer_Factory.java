// Stand-in for Google datatransport: a factory wired from the inputs handed.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

/**
 * get() returns its inputs listed, not a WorkInitializer.
 */
public final class WorkInitializer_Factory extends Factory {
    public WorkInitializer_Factory(Object... inputs) {
        super(inputs);
    }

    public static WorkInitializer_Factory create(Object input0, Object input1, Object input2, Object input3) {
        return new WorkInitializer_Factory(input0, input1, input2, input3);
    }
}
