// Stand-in for Google Mobile Ads internals (R8-renamed): the exception reporter, keeping what it is handed.
package com.google.android.gms.ads.internal;

import java.util.ArrayList;

public class zzt {
    public static final zzt instance = new zzt();
    public final ArrayList<String> reported = new ArrayList<>();

    public static zzt zzh() {
        return instance;
    }

    public void zzh(Throwable error, String where) {
        reported.add(where);
    }
}
