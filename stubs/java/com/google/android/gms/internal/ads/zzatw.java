// Stand-in for Google Mobile Ads internals (R8-renamed): a listener for ad events.
package com.google.android.gms.internal.ads;

public interface zzatw {
    void zza(zzaub event);
}
