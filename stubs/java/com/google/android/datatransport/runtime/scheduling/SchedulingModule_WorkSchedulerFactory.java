// Stand-in for Google datatransport: a factory wired from the inputs handed.
package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

/**
 * get() returns its inputs listed, not a WorkScheduler.
 */
public final class SchedulingModule_WorkSchedulerFactory extends Factory {
    public SchedulingModule_WorkSchedulerFactory(Object... inputs) {
        super(inputs);
    }

    public static SchedulingModule_WorkSchedulerFactory create(Object input0, Object input1, Object input2, Object input3) {
        return new SchedulingModule_WorkSchedulerFactory(input0, input1, input2, input3);
    }
}
