// Stand-in for Google datatransport: a factory wired from the inputs handed.
package com.google.android.datatransport.runtime.backends;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

/**
 * get() returns its inputs listed, not a CreationContextFactory.
 */
public final class CreationContextFactory_Factory extends Factory {
    public CreationContextFactory_Factory(Object... inputs) {
        super(inputs);
    }

    public static CreationContextFactory_Factory create(Object input0, Object input1, Object input2) {
        return new CreationContextFactory_Factory(input0, input1, input2);
    }
}
