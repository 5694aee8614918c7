// Stand-in for Google datatransport: a factory wired from the inputs handed.
package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

/**
 * get() returns its inputs listed, not a DefaultScheduler.
 */
public final class DefaultScheduler_Factory extends Factory {
    public DefaultScheduler_Factory(Object... inputs) {
        super(inputs);
    }

    public static DefaultScheduler_Factory create(Object input0, Object input1, Object input2, Object input3, Object input4) {
        return new DefaultScheduler_Factory(input0, input1, input2, input3, input4);
    }
}
