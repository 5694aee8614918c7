// Stand-in for gRPC OkHttp transport (R8-renamed): the client transport: its address, socket factories, proxy, attributes, frame handler, socket and the status it closed with.
package B3;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;

public class p_2 {
    public final Object k = new Object();
    public final InetSocketAddress a_3;
    public final String b;
    public final SocketFactory A;
    public final SSLSocketFactory B;
    public final Proxy N;
    public Object E;
    public Map<Object, Object> u = new HashMap<>();
    public o_2 t;
    public Socket socket;
    public y3.H_2 securityInfo;
    public y3.H0_2 closeStatus;

    public p_2(InetSocketAddress address, String authority, SocketFactory socketFactory, SSLSocketFactory sslSocketFactory, Proxy proxy) {
        a_3 = address;
        b = authority;
        A = socketFactory;
        B = sslSocketFactory;
        N = proxy;
    }

    // The port of the authority, or of the address when the authority names none.
    public int l() {
        int port = A3.w0_2.a(b).getPort();
        return port == -1 ? a_3.getPort() : port;
    }

    /**
     * Only the status is kept here; gRPC's transport also stops and fails its streams on go-away.
     */
    public void s(int lastStreamId, D3.a errorCode, y3.H0_2 status) {
        synchronized (k) {
            closeStatus = status;
        }
    }

    public void p(Exception failure) {
        s(0, D3.a.INTERNAL_ERROR, y3.H0_2.n.h(failure.toString()));
    }

    // Opens a socket to the target through an HTTP CONNECT proxy, with basic credentials when given.
    public static Socket h(p_2 transport, InetSocketAddress target, InetSocketAddress proxyAddress, String user, String password) throws IOException, y3.I0_2 {
        Socket sock = transport.A.createSocket(proxyAddress.getAddress(), proxyAddress.getPort());
        OutputStream out = sock.getOutputStream();
        String hostPort = target.getHostString() + ":" + target.getPort();
        String auth = user == null ? "" : "Proxy-Authorization: Basic "
                + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8)) + "\r\n";
        out.write(("CONNECT " + hostPort + " HTTP/1.1\r\nHost: " + hostPort + "\r\n" + auth + "\r\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
        // The proxy's reply is read up to its blank line, byte by byte, so nothing after it is consumed.
        StringBuilder reply = new StringBuilder();
        int c;
        while (!reply.toString().endsWith("\r\n\r\n") && (c = sock.getInputStream().read()) != -1) {
            reply.append((char) c);
        }
        String statusLine = reply.toString().split("\r\n", 2)[0];
        if (!statusLine.matches("HTTP/1\\.[01] 2\\d\\d.*")) {
            sock.close();
            throw new y3.I0_2(y3.H0_2.n.h("Failed to connect through proxy: " + statusLine));
        }
        return sock;
    }

    // The proxy: its address (a), the target (b) and the credentials (c, d).
    public static class Proxy {
        public final SocketAddress a;
        public final InetSocketAddress b;
        public final String c;
        public final String d;

        public Proxy(SocketAddress proxyAddress, InetSocketAddress target, String user, String password) {
            a = proxyAddress;
            b = target;
            c = user;
            d = password;
        }
    }
}
