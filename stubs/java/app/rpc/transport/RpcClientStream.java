// Stand-in for gRPC's client stream: its method, GET flag and transport state.
package app.rpc.transport;

public class RpcClientStream {
    public final Method method;
    public boolean useGet;
    public final RpcTransportState transportState = new RpcTransportState();

    public RpcClientStream(String fullMethodName) {
        method = new Method(fullMethodName);
    }

    public static class Method {
        public final String fullMethodName;

        public Method(String fullMethodName) {
            this.fullMethodName = fullMethodName;
        }
    }
}
