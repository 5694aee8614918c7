// Stand-in for Google datatransport CCT backend (R8-renamed): a response (status, redirect, next wait).
package com.google.android.datatransport.cct;

import java.net.URL;

public final class b_2 {
    public final int a;
    public final URL b;
    public final long c;

    public b_2(int status, URL redirect, long nextRequestWaitMillis) {
        this.a = status;
        this.b = redirect;
        this.c = nextRequestWaitMillis;
    }
}
