// Stand-in for gRPC OkHttp transport (R8-renamed): the transport's async sink, connected to the socket's sink once the socket is up.
package B3;

import java.net.Socket;

import okio.Sink;

public class c_2 {
    public Sink sink;
    public Socket socket;

    public void a(Sink sink, Socket socket) {
        this.sink = sink;
        this.socket = socket;
    }
}
