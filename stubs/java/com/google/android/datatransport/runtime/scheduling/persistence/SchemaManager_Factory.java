// Stand-in for Google datatransport: a factory wired from the inputs handed.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

/**
 * get() returns its inputs listed, not a SchemaManager.
 */
public final class SchemaManager_Factory extends Factory {
    public SchemaManager_Factory(Object... inputs) {
        super(inputs);
    }

    public static SchemaManager_Factory create(Object input0, Object input1, Object input2) {
        return new SchemaManager_Factory(input0, input1, input2);
    }
}
