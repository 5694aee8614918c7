// Stand-in for Google datatransport: a factory wired from the inputs handed.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

/**
 * get() returns its input listed, not a name.
 */
public final class EventStoreModule_PackageNameFactory extends Factory {
    public EventStoreModule_PackageNameFactory(Object... inputs) {
        super(inputs);
    }

    public static EventStoreModule_PackageNameFactory create(Object input0) {
        return new EventStoreModule_PackageNameFactory(input0);
    }
}
