// Stand-in for gRPC outlier detection (R8-renamed): the success-rate (flag 1) or failure-percentage (flag 0) ejection of addresses, from the counts of the last interval (the inactive counters, c).
package G3;

public class o_2 implements v_2 {
    private final q_2 config;
    private final y3.h_2 logger;
    private final int successRate;

    public o_2(q_2 config, y3.h_2 logger, int successRate) {
        this.config = config;
        this.logger = logger;
        this.successRate = successRate;
    }

    @Override
    public void a(n_2 trackers, long nowNanos) {
        for (java.util.Map.Entry<Object, m_2> entry : trackers.a.entrySet()) {
            m_2 tracker = entry.getValue();
            long successes = tracker.c.b.get();
            long failures = tracker.c.c.get();
            long volume = successes + failures;
            if (tracker.d() || volume == 0) continue;
            // Each address here is judged against a fixed percent alone; gRPC compares success
            // rates with the mean and deviation across addresses.
            boolean eject = successRate == 1
                    ? successes * 100 < config.e * volume
                    : failures * 100 > config.f * volume;
            if (eject) {
                tracker.eject(nowNanos);
                logger.a("Ejecting " + entry.getKey());
            }
        }
    }
}
