// Stand-in for Google datatransport's dagger wiring: a provider that resolves once and keeps the value.
package com.google.android.datatransport.runtime.dagger.internal;

import javax.inject.Provider;

/**
 * Unlike Dagger, null results aren't cached; the delegate is called again.
 */
public final class DoubleCheck implements Provider<Object> {
    public final Provider<?> delegate;
    public Object value;

    public DoubleCheck(Provider<?> delegate) {
        this.delegate = delegate;
    }

    public static Provider<Object> provider(Provider<?> delegate) {
        return delegate instanceof DoubleCheck ? (DoubleCheck) delegate : new DoubleCheck(delegate);
    }

    @Override
    public synchronized Object get() {
        if (value == null) value = delegate.get();
        return value;
    }
}
