// Stand-in for gRPC internals (R8-renamed): a call whose headers are handed to its listener (f).
package A3;

public class V_2 {
    public final Listener f;

    public V_2(Listener listener) {
        f = listener;
    }

    public interface Listener {
        void e(y3.i_2 headers, io.grpc.Metadata metadata);
    }
}
