// Stand-in for Google Mobile Ads internals (R8-renamed): a future's callback.
package com.google.android.gms.internal.ads;

public interface zzhcv {
    void zza(Throwable error);

    void zzb(Object result);
}
