// Stand-in for gRPC's metadata: the request headers.
package io.grpc;

public class Metadata {
}
