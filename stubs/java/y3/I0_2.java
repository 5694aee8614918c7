// Stand-in for gRPC (R8-renamed): an exception carrying a status (a).
package y3;

public class I0_2 extends Exception {
    public final H0_2 a;

    public I0_2(H0_2 status) {
        // A null description gives "UNAVAILABLE: null", whereas gRPC's message is then the code
        // alone.
        super(status.code + ": " + status.description);
        a = status;
    }
}
