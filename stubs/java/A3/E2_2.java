// Stand-in for gRPC internals (R8-renamed): the security-level attribute key.
package A3;

public class E2_2 {
    public static final String a = "security-level";
}
