// Stand-in for Google datatransport CCT backend (R8-renamed): a request (URL, body, API key).
package com.google.android.datatransport.cct;

import java.net.URL;

public final class a {
    public final URL a;
    public final Object b;
    public final String c;

    public a(URL url, Object body, String apiKey) {
        this.a = url;
        this.b = body;
        this.c = apiKey;
    }
}
