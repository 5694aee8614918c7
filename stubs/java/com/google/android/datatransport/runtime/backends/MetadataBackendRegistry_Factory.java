// Stand-in for Google datatransport: a factory wired from the inputs handed.
package com.google.android.datatransport.runtime.backends;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

/**
 * get() returns its inputs listed, not a MetadataBackendRegistry.
 */
public final class MetadataBackendRegistry_Factory extends Factory {
    public MetadataBackendRegistry_Factory(Object... inputs) {
        super(inputs);
    }

    public static MetadataBackendRegistry_Factory create(Object input0, Object input1) {
        return new MetadataBackendRegistry_Factory(input0, input1);
    }
}
