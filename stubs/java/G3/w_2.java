// Stand-in for gRPC outlier detection (R8-renamed): the balancer: the time of the last check (l), its ticker (i) and trackers (f).
package G3;

public class w_2 {
    public long l;
    public final Ticker i;
    public final n_2 f;

    public w_2(Ticker ticker, n_2 trackers) {
        i = ticker;
        f = trackers;
    }

    public interface Ticker {
        long a();
    }
}
