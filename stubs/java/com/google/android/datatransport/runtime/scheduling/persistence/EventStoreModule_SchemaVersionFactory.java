// Stand-in for Google datatransport: a factory wired from the inputs handed.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

/**
 * get() gives an empty list, not an int.
 */
public final class EventStoreModule_SchemaVersionFactory extends Factory {
    public EventStoreModule_SchemaVersionFactory(Object... inputs) {
        super(inputs);
    }

    public static EventStoreModule_SchemaVersionFactory create() {
        return new EventStoreModule_SchemaVersionFactory();
    }
}
