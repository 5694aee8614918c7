// Stand-in for Guava (R8-renamed): an aggregate future collecting its inputs' values by index.
package com.google.common.util.concurrent;

public final class V_2 {
    public final Object[] values;

    public V_2(int size) {
        values = new Object[size];
    }

    public void g(int index, ListenableFuture<?> future) {
        values[index] = Futures.getUnchecked(future);
    }
}
