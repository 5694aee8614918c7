// Stand-in for gRPC (R8-renamed): a subchannel picker, installed on the channel by a balancing-state update.
package y3;

public class V_2 {
}
