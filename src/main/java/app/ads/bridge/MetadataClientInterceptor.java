/*
 * Node that decorates another Node. Execute runs the next node first, then records the result's e
 * field on the CommandCallback under the header's name, and returns that result unchanged.
 * Equality and hash combine the header and the next node, with null allowed for either.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class MetadataClientInterceptor extends Node {
    public final NamedTarget headerKey;
    public final Node nextInterceptor;

    public MetadataClientInterceptor(NamedTarget header, Node filter) {
        this.headerKey = header;
        this.nextInterceptor = filter;
    }

    @Override
    public final io.grpc.stub.h_2 execute(CommandCallback instance, JsonHolder callbackRef) {
        // The next node runs before anything is recorded, so if it throws, nothing is recorded.
        io.grpc.stub.h_2 result = nextInterceptor.execute(instance, callbackRef);
        NamedTarget header = this.headerKey;
        instance.record(result.e, header.name);
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!super.equals(o))
            return false;

        MetadataClientInterceptor other = (MetadataClientInterceptor) o;

        // Null-safe comparison: two null headers count as equal, a null and a non-null header do
        // not.
        if (this.headerKey != null ? !this.headerKey.equals(other.headerKey) : other.headerKey != null)
            return false;
        return this.nextInterceptor != null ? this.nextInterceptor.equals(other.nextInterceptor) : other.nextInterceptor == null;
    }

    @Override
    public final int hashCode() {
        // Null parts count as 0. For example, a header hash of 2 and a null next node give 31 * 2
        // + 0 = 62.
        int result = this.headerKey != null ? this.headerKey.hashCode() : 0;
        result = 31 * result;
        return result + (this.nextInterceptor != null ? this.nextInterceptor.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return headerKey + StringFog.decrypt("", "") + nextInterceptor;
    }
}
