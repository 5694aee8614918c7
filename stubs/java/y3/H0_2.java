// Stand-in for gRPC (R8-renamed): a call status (code and description); n is UNAVAILABLE, h(..) gives it a description.
package y3;

public class H0_2 {
    public static final H0_2 n = new H0_2("UNAVAILABLE", null);
    public final String code;
    public final String description;

    public H0_2(String code, String description) {
        this.code = code;
        this.description = description;
    }

    public H0_2 h(String description) {
        return new H0_2(code, description);
    }
}
