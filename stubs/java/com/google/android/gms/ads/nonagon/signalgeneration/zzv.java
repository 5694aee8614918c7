// Stand-in for Google Mobile Ads internals (R8-renamed): reports an action and its parameters (zzf) to the ping reporter.
package com.google.android.gms.ads.nonagon.signalgeneration;

import android.util.Pair;

import com.google.android.gms.internal.ads.zzeao;

import java.util.LinkedHashMap;
import java.util.Map;

public class zzv {
    public static void zzf(zzeao reporter, Object unused, String action, Pair<String, String>[] params) {
        Map<String, String> ping = new LinkedHashMap<>();
        ping.put("action", action);
        if (params != null) {
            for (Pair<String, String> param : params) ping.put(param.first, param.second);
        }
        synchronized (reporter) {
            reporter.pings.add(ping);
        }
    }

    @SafeVarargs
    public static void zze(zzeao reporter, Object unused, String action, Pair<String, String>... params) {
        zzf(reporter, unused, action, params);
    }
}
