// Stand-in for gRPC OkHttp transport (R8-renamed): the placeholder source used before a socket exists: always at its end.
package B3;

import okio.Buffer;
import okio.Source;
import okio.Timeout;

public class n_2 implements Source {
    @Override
    public long read(Buffer sink, long byteCount) {
        return -1;
    }

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public void close() {
    }
}
