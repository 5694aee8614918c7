// Stand-in for Google Mobile Ads internals (R8-renamed): writes its parameters into a JSON request.
package com.google.android.gms.ads.internal.util.client;

import android.util.JsonWriter;

import java.io.IOException;

public interface a {
    void e(JsonWriter writer) throws IOException;
}
