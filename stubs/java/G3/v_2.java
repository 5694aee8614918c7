// Stand-in for gRPC outlier detection (R8-renamed): an ejection algorithm run over the trackers at a time.
package G3;

public interface v_2 {
    void a(n_2 trackers, long nowNanos);
}
