// Stand-in for gRPC OkHttp transport (R8-renamed): HTTP/2 error codes.
package D3;

public enum a { NO_ERROR, PROTOCOL_ERROR, INTERNAL_ERROR }
