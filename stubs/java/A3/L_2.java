// Stand-in for gRPC internals (R8-renamed): a state listener: the callback (a) and the executor (b) it runs on.
package A3;

import java.util.concurrent.Executor;

public class L_2 {
    public final Runnable a;
    public final Executor b;

    public L_2(Runnable callback, Executor executor) {
        a = callback;
        b = executor;
    }
}
