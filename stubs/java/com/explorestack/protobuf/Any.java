// Stand-in for BidMachine's protobuf: a packed message, holding its bytes.
package com.explorestack.protobuf;

public class Any {
    private final byte[] value;

    public Any(byte[] value) {
        this.value = value;
    }

    /**
     * Protobuf's Any returns a ByteString here, not a byte array.
     */
    public byte[] getValue() {
        return value;
    }
}
