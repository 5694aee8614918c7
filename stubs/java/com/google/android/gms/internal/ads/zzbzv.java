// Stand-in for Google Mobile Ads internals (R8-renamed): the ads-binder interface over a binder.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class zzbzv {
    public final IBinder binder;

    public zzbzv(IBinder binder) {
        this.binder = binder;
    }

    public static zzbzv zza(IBinder binder) {
        return binder == null ? null : new zzbzv(binder);
    }
}
