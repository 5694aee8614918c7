// Stand-in for gRPC internals (R8-renamed): a call whose close is handed to its listener (a).
package A3;

public class U_2 {
    public final Listener a;

    public U_2(Listener listener) {
        a = listener;
    }

    public interface Listener {
        void a(y3.H0_2 status, io.grpc.Metadata trailers);
    }
}
