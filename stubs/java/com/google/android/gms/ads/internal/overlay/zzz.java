// Stand-in for Google Mobile Ads internals (R8-renamed): an ad overlay that hands its events (zzk: name and parameters) to the handler it was given.
package com.google.android.gms.ads.internal.overlay;

import java.util.Map;
import java.util.function.BiConsumer;

public class zzz {
    private final BiConsumer<String, Map<String, String>> handler;

    public zzz(BiConsumer<String, Map<String, String>> handler) {
        this.handler = handler;
    }

    public void zzk(String event, Map<String, String> params) {
        handler.accept(event, params);
    }
}
