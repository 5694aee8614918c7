/*
 * Wraps a byte array so it can act as a hash key by content: equality, hash code and text form all
 * come from the array's elements, not from the array's identity.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;

public final class ByteArrayKey {

    public final byte[] bytes;

    /**
     * The array is stored as given, not copied, so changing its contents after use as a key
     * changes the hash and breaks lookups.
     */
    public ByteArrayKey(byte[] wrapped) {
        this.bytes = wrapped;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;

        if (!(o instanceof ByteArrayKey))
            return false;
        ByteArrayKey byteArrayKey = (ByteArrayKey) o;

        return Arrays.equals(this.bytes, byteArrayKey.bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    @Override
    public final String toString() {
        return StringFog.decrypt("", "") + Arrays.toString(this.bytes) + "}";
    }
}
