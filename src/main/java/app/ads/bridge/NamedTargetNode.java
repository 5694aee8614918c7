package app.ads.bridge;

/**
 * A Node that runs its NamedTarget, then records a number on the calling node under the target's
 * name, and returns the target's result unchanged. Equality and hash depend only on inner.
 */
public final class NamedTargetNode extends Node {
    public final NamedTarget inner;

    public NamedTargetNode(NamedTarget inner) {
        this.inner = inner;
    }

    @Override public final io.grpc.stub.h_2 execute(CommandCallback node, JsonHolder context) {
        NamedTarget target = this.inner;
        io.grpc.stub.h_2 h = target.execute(node, context);
        Number number = h.a();
        // The stored value is one more than the result's number, truncated to an int. If a()
        // yields 4, record(5, name) is called; if it yields 2.7, record(3, name) is called.
        node.record(number.intValue() + 1, target.name);
        return h;
    }

    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        // The cast below relies on super.equals having returned true.
        if (!super.equals(other)) return false;
        NamedTargetNode that = (NamedTargetNode) other;
        if (inner != null) return inner.equals(that.inner);
        return that.inner == null;
    }

    @Override public final int hashCode() {
        // The class hash times 31, plus inner's hash, with 0 for a null inner.
        int result = NamedTargetNode.class.hashCode() * 31;
        return result + (inner != null ? inner.hashCode() : 0);
    }

    @Override public final String toString() {
        // inner.name is read directly, so inner must be non-null here.
        return ApiHelperBase.buildMessage(new StringBuilder().append(inner.name), "", "");
    }
}
