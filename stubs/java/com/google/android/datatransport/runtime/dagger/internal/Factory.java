// Stand-in for Google datatransport's dagger wiring: a factory built from its inputs; get() resolves them.
package com.google.android.datatransport.runtime.dagger.internal;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

/**
 * get() returns resolved inputs as a list, building no object.
 */
public class Factory implements Provider<Object> {
    public final Object[] inputs;

    public Factory(Object... inputs) {
        this.inputs = inputs;
    }

    @Override
    public Object get() {
        List<Object> resolved = new ArrayList<>();
        for (Object input : inputs) resolved.add(input instanceof Provider ? ((Provider<?>) input).get() : input);
        return resolved;
    }
}
