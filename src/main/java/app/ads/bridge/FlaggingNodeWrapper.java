/*
 * Wraps a node so that its execution result comes back flagged: execute delegates to NodeWrapper
 * and then sets b on the returned object. toString puts a fixed prefix before the wrapper's own
 * text when a node is present, and uses a fixed label otherwise.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class FlaggingNodeWrapper extends NodeWrapper {
    @Override
    public final io.grpc.stub.h_2 execute(CommandCallback callback, JsonHolder context) {
        io.grpc.stub.h_2 handler = super.execute(callback, context);
        // The flag is set on the same object that super returned, so the caller receives it
        // already marked.
        handler.b = true;
        return handler;
    }

    @Override
    public final String toString() {
        String text;
        if (this.node != null) {
            text = StringFog.decrypt("", "") + super.toString();
        } else {
            text = StringFog.decrypt("", "");
        }

        return text;
    }

    public FlaggingNodeWrapper(Node node) {
        super(node);
    }
}
