// Stand-in for Play services basement: Base64 encoding of bytes.
package com.google.android.gms.common.util;

import android.util.Base64;

public class Base64Utils {
    public static String encode(byte[] data) {
        return data == null ? null : Base64.encodeToString(data, Base64.DEFAULT);
    }
}
