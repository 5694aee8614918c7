// Stand-in for Google datatransport's dagger wiring: a provider of the instance handed.
package com.google.android.datatransport.runtime.dagger.internal;

/**
 * create accepts null here; Dagger's rejects it.
 */
public final class InstanceFactory extends Factory {
    public InstanceFactory(Object instance) {
        super(instance);
    }

    public static InstanceFactory create(Object instance) {
        return new InstanceFactory(instance);
    }

    @Override
    public Object get() {
        return inputs[0];
    }
}
