// Stand-in for AndroidX Concurrent: a resolver and a completer that keeps its value.
package androidx.concurrent.futures;

public final class CallbackToFutureAdapter {
    public interface Resolver<T> {
        Object attachCompleter(Completer<T> completer) throws Exception;
    }

    public static final class Completer<T> {
        public T value;

        /**
         * Always returns true and overwrites the value, even on a second set; AndroidX returns
         * false once the future is already done.
         */
        public boolean set(T value) {
            this.value = value;
            return true;
        }
    }
}
