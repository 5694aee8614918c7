// Stand-in for the Facebook SDK internals: a pending result (R8-renamed): its value b and the callback a that takes it.
package com.facebook.internal;

public class A_2 {
    public final Callback a;
    public final Object b;

    public A_2(Callback callback, Object value) {
        a = callback;
        b = value;
    }

    public interface Callback {
        void c(Object result);
    }
}
