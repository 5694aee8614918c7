// Stand-in for Google datatransport: a factory wired from the inputs handed.
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

/**
 * get() gives an empty list, no Executor.
 */
public final class ExecutionModule_ExecutorFactory extends Factory {
    public ExecutionModule_ExecutorFactory(Object... inputs) {
        super(inputs);
    }

    public static ExecutionModule_ExecutorFactory create() {
        return new ExecutionModule_ExecutorFactory();
    }
}
