// Stand-in for ZXing's Data Matrix high-level encoder: the look-ahead picks Base256 (5) for a byte outside ASCII, else ASCII (0).
package com.google.zxing.datamatrix.encoder;

public final class HighLevelEncoder {
    public static int lookAheadTest(CharSequence message, int position, int currentMode) {
        if (position >= message.length()) return currentMode;
        return message.charAt(position) > 127 ? 5 : 0;
    }
}
