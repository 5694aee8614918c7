// Stand-in for Google datatransport: a factory wired from the inputs handed.
package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

/**
 * get() returns its input listed, not a config.
 */
public final class SchedulingConfigModule_ConfigFactory extends Factory {
    public SchedulingConfigModule_ConfigFactory(Object... inputs) {
        super(inputs);
    }

    public static SchedulingConfigModule_ConfigFactory create(Object input0) {
        return new SchedulingConfigModule_ConfigFactory(input0);
    }
}
