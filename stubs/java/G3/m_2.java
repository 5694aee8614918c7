// Stand-in for gRPC outlier detection (R8-renamed): an address's tracker: config (a), the active (b) and inactive (c) call counters, ejection time (d), ejection multiplier (e).
package G3;

import java.util.concurrent.atomic.AtomicLong;

public class m_2 {
    public final q_2 a;
    public Counter b = new Counter();
    public Counter c = new Counter();
    public long d;
    public int e;
    private boolean ejected;

    public m_2(q_2 config) {
        a = config;
    }

    public boolean d() {
        return ejected;
    }

    public void eject(long nowNanos) {
        ejected = true;
        d = nowNanos;
        e++;
    }

    public void e() {
        ejected = false;
    }

    // Call results: successes (b) and failures (c).
    public static class Counter {
        public final AtomicLong b = new AtomicLong();
        public final AtomicLong c = new AtomicLong();
    }
}
