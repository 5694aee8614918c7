// Stand-in for gRPC (R8-renamed): TLS security info of a transport, from its SSL session.
package y3;

import javax.net.ssl.SSLSession;

public class H_2 {
    public final String cipherSuite;

    public H_2(SSLSession session) {
        cipherSuite = session.getCipherSuite();
    }
}
