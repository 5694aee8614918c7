// Stand-in for gRPC (R8-renamed): the transport attribute keys: remote address (a), local address (b), SSL session (c).
package y3;

public class D_2 {
    public static final String a = "remote-addr";
    public static final String b = "local-addr";
    public static final String c = "ssl-session";
}
