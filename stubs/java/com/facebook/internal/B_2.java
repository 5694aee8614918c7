// Stand-in for the Facebook SDK internals: resolves a pending value (R8-renamed b): a Callable is called, anything else is handed back.
package com.facebook.internal;

import java.util.concurrent.Callable;

public class B_2 {
    public static Object b(Object value) {
        if (value instanceof Callable) {
            try {
                return ((Callable<?>) value).call();
            } catch (Exception e) {
                return e;
            }
        }
        return value;
    }
}
