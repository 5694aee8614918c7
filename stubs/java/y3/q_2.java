// Stand-in for gRPC (R8-renamed): the connectivity states of a channel.
package y3;

public enum q_2 { CONNECTING, READY, TRANSIENT_FAILURE, IDLE, SHUTDOWN }
