// Stand-in for gRPC OkHttp transport (R8-renamed): wraps a connected socket in TLS for the given host and port and runs the handshake.
package B3;

import java.io.IOException;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class v_2 {
    /**
     * Ignores connectionSpec and skips host-name checks, unlike gRPC's TLS upgrader.
     */
    public static SSLSocket a(SSLSocketFactory factory, Socket socket, String host, int port, Object connectionSpec) throws IOException {
        SSLSocket sslSocket = (SSLSocket) factory.createSocket(socket, host, port, true);
        sslSocket.startHandshake();
        return sslSocket;
    }
}
