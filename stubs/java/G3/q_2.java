// Stand-in for gRPC outlier detection (R8-renamed): the config: base (b) and max (c) ejection time in nanos, the minimum success rate in percent (e) and the failure-percentage threshold (f), each null when off.
package G3;

public class q_2 {
    public final long b;
    public final long c;
    public final Integer e;
    public final Integer f;

    public q_2(long baseEjectionTimeNanos, long maxEjectionTimeNanos, Integer minSuccessRatePercent, Integer failurePercentageThreshold) {
        b = baseEjectionTimeNanos;
        c = maxEjectionTimeNanos;
        e = minSuccessRatePercent;
        f = failurePercentageThreshold;
    }
}
