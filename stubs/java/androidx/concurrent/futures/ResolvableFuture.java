// Stand-in for AndroidX Concurrent: a future completed by its owner's set or setException.
package androidx.concurrent.futures;

import com.google.common.util.concurrent.AbstractFuture;

public final class ResolvableFuture<V> extends AbstractFuture<V> {
    public static <V> ResolvableFuture<V> create() {
        return new ResolvableFuture<>();
    }

    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
