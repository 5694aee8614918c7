// Stand-in for gRPC internals (R8-renamed): turns an authority (host:port) into a URI.
package A3;

import java.net.URI;
import java.net.URISyntaxException;

public class w0_2 {
    public static URI a(String authority) {
        try {
            return new URI(null, authority, null, null, null);
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException("Invalid authority: " + authority, e);
        }
    }
}
