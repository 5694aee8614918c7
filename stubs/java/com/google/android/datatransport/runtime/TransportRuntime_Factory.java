// Stand-in for Google datatransport: a factory wired from the inputs handed.
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

/**
 * get() returns its inputs listed, not a TransportRuntime.
 */
public final class TransportRuntime_Factory extends Factory {
    public TransportRuntime_Factory(Object... inputs) {
        super(inputs);
    }

    public static TransportRuntime_Factory create(Object input0, Object input1, Object input2, Object input3, Object input4) {
        return new TransportRuntime_Factory(input0, input1, input2, input3, input4);
    }
}
