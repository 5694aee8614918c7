// Stand-in for gRPC (R8-renamed): response headers handed to a call listener.
package y3;

public class i_2 {
    public final String value;

    public i_2(String value) {
        this.value = value;
    }
}
