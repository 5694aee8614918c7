// Stand-in for gRPC (R8-renamed): the security level of a transport.
package y3;

public enum B0_2 { NONE, INTEGRITY, PRIVACY_AND_INTEGRITY }
