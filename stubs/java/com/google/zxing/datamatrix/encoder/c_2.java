// Stand-in for ZXing's Data Matrix encoder context (R8-renamed): the message, position, codewords and the symbol sized to them.
package com.google.zxing.datamatrix.encoder;

public final class c_2 {
    private static final int[] CAPACITIES = {3, 5, 8, 12, 18, 22, 30, 36, 44, 62, 86, 114, 144, 174, 204, 280, 368, 456, 576, 696, 816, 1050, 1304, 1558};
    public final String a;
    public final StringBuilder e = new StringBuilder();
    public int f;
    public int g = -1;
    public SymbolInfo h;

    public c_2(String message) {
        a = message;
    }

    public boolean b() {
        return f < a.length();
    }

    public char a() {
        return a.charAt(f);
    }

    public void c(int length) {
        // Square capacities only, so length 9 picks 12, where ZXing by default may pick a
        // rectangular symbol of 10.
        for (int capacity : CAPACITIES) {
            if (capacity >= length) {
                h = new SymbolInfo(capacity);
                return;
            }
        }
        throw new IllegalArgumentException("Can't find a symbol arrangement that matches the message. Data codewords: " + length);
    }

    public void d(char codeword) {
        e.append(codeword);
    }

    public static final class SymbolInfo {
        public final int dataCapacity;

        public SymbolInfo(int dataCapacity) {
            this.dataCapacity = dataCapacity;
        }

        public int getDataCapacity() {
            return dataCapacity;
        }
    }
}
