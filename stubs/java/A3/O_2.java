// Stand-in for gRPC internals (R8-renamed): a posted reply; kind 28 hands the result (b) to its consumer (a).
package A3;

public class O_2 implements Runnable {
    private final int kind;
    private final Object a;
    private final Object b;

    public O_2(int kind, androidx.core.provider.j_2 consumer, Object result, boolean unused) {
        this.kind = kind;
        a = consumer;
        b = result;
    }

    @Override
    public void run() {
        if (kind == 28) {
            ((androidx.core.provider.j_2) a).accept(b);
        }
    }
}
