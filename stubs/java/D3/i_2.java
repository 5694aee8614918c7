// Stand-in for gRPC OkHttp transport (R8-renamed): the HTTP/2 frame reader over the transport's source.
package D3;

import okio.BufferedSource;

public class i_2 {
    public final BufferedSource source;

    public i_2(BufferedSource source) {
        this.source = source;
    }
}
