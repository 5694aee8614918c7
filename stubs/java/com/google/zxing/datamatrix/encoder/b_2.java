// Stand-in for ZXing's Data Matrix encoder (R8-renamed): one encodation mode's encoder.
package com.google.zxing.datamatrix.encoder;

public interface b_2 {
    void b(c_2 context);
}
