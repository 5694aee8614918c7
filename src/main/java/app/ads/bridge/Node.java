/*
 * Base type of the script tree nodes. Equality goes by concrete class alone, so two nodes of the
 * same class compare equal whatever their fields hold.
 */
package app.ads.bridge;

// A node of a script function's tree: evaluates to a value box within a call frame.
public abstract class Node {
    public abstract io.grpc.stub.h_2 execute(CommandCallback frame, JsonHolder holder);

    @Override
    public boolean equals(Object obj) {
        return obj != null && getClass() == obj.getClass();
    }
}
