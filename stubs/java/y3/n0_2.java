// Stand-in for gRPC (R8-renamed): call metadata (key/value pairs).
package y3;

import java.util.HashMap;

public class n0_2 extends HashMap<String, String> {
}
