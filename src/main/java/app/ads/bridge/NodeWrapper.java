/*
 * Hands execution to the wrapped node with the same frame and holder. With a null node, execute
 * returns a fresh empty value box and toString prints "null".
 */
package app.ads.bridge;

// A statement around an optional expression; without one it yields an empty value.
public abstract class NodeWrapper extends Node {
    public final Node node;

    public NodeWrapper(Node node) {
        this.node = node;
    }

    @Override
    public io.grpc.stub.h_2 execute(CommandCallback frame, JsonHolder holder) {
        return this.node != null ? this.node.execute(frame, holder) : new io.grpc.stub.h_2(null);
    }

    @Override
    public String toString() {
        return String.valueOf(this.node);
    }
}
