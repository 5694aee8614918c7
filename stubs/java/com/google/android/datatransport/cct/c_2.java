// Stand-in for Google datatransport CCT backend (R8-renamed): the request encoder and the read timeout.
package com.google.android.datatransport.cct;

import com.google.firebase.encoders.DataEncoder;

public final class c_2 {
    public final DataEncoder a;
    public final int g;

    public c_2(DataEncoder encoder, int readTimeout) {
        this.a = encoder;
        this.g = readTimeout;
    }
}
