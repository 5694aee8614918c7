// Stand-in for Google Mobile Ads internals (R8-renamed): the flag store, handing back each flag's value.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.zzbjg;

public class zzba {
    public static final zzba instance = new zzba();

    public static zzba zzc() {
        return instance;
    }

    public Object zzd(zzbjg.Flag flag) {
        return flag.value;
    }
}
