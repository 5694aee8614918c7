/*
 * Node that resolves its name through the command callback first. If that throws, it falls back to
 * a lookup on the holder's owner. Either way the result is wrapped in an h_2.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class NamedTarget extends Node {
    public final String name;

    public NamedTarget(String name) {
        // The name is normalized once, here, so lookups, equality, hashing and toString all use
        // the normalized form.
        this.name = StringNormalizer.normalize(name);
    }

    @Override
    public final io.grpc.stub.h_2 execute(CommandCallback command, JsonHolder holder) {
        String key = name;

        try {
            return new io.grpc.stub.h_2(command.invoke(key));
        } catch (Exception e) {
            ResultSink resolverSink = null;
            // A null name skips the fallback lookup and goes straight to the error.
            if (key != null) {
                resolverSink = holder.owner.find(key);
            }

            if (resolverSink == null) {
                String wrapped = ApiHelperBase.buildMessage(new StringBuilder()
                        .append(StringFog.decrypt("", ""))
                        .append(this), "", "");
                // The original exception is kept as the cause of the SdkException, together with
                // the holder and the command.
                throw new SdkException(holder, command, wrapped, e);
            } else {
                return new io.grpc.stub.h_2(resolverSink);
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!super.equals(obj)) {
            return false;
        } else {
            NamedTarget other = (NamedTarget)obj;
            return name.equals(other.name);
        }
    }

    @Override
    public final int hashCode() {
        String key = name;
        // A null name hashes to 0.
        return key != null ? key.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return name;
    }
}
