// Stand-in for gRPC internals (R8-renamed): the channel's balancer helper; b is its channel.
package A3;

public class i1 {
    public final q1_2 b;

    public i1(q1_2 channel) {
        b = channel;
    }
}
