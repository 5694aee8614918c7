// Stand-in for AndroidX Core (R8-renamed): a font request that calls the work handed to it.
package androidx.core.provider;

import java.util.concurrent.Callable;

public class i_2 {
    private final Callable<?> work;

    public i_2(Callable<?> work) {
        this.work = work;
    }

    public Object call() throws Exception {
        return work.call();
    }
}
