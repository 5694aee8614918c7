// Stand-in for Google Mobile Ads internals (R8-renamed): the ads-service interface over a binder.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class zzbzo {
    public final IBinder binder;

    public zzbzo(IBinder binder) {
        this.binder = binder;
    }

    public static zzbzo zza(IBinder binder) {
        return binder == null ? null : new zzbzo(binder);
    }
}
