// Stand-in for gRPC's transport state: starts the stream on the path handed.
package app.rpc.transport;

import app.rpc.RpcHeaders;

public class RpcTransportState {
    public final Object lock = new Object();
    public String path;
    public RpcHeaders headers;

    public static void startStream(RpcTransportState state, RpcHeaders headers, String path) {
        state.headers = headers;
        state.path = path;
    }
}
