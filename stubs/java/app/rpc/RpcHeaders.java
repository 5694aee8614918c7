// Stand-in for gRPC's metadata: the request headers.
package app.rpc;

public class RpcHeaders {
}
