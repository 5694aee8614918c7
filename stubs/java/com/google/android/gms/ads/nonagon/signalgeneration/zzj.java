// Stand-in for Google Mobile Ads internals (R8-renamed): a signal cache: zzd stores the named signal map for its request.
package com.google.android.gms.ads.nonagon.signalgeneration;

import android.util.Pair;

import java.util.HashMap;
import java.util.Map;

public class zzj {
    public final Map<String, HashMap<String, Object>> signals = new HashMap<>();
    public final Map<String, Object> requests = new HashMap<>();

    public synchronized void zzd(Object request, Pair<String, HashMap<String, Object>> signal) {
        signals.put(signal.first, signal.second);
        requests.put(signal.first, request);
    }
}
