// Stand-in for gRPC OkHttp transport (R8-renamed): the client frame handler: the transport and the frame reader it reads from.
package B3;

public class o_2 {
    public final p_2 transport;
    public final D3.i_2 reader;

    public o_2(p_2 transport, D3.i_2 reader) {
        this.transport = transport;
        this.reader = reader;
    }
}
