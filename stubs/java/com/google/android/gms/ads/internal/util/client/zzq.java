// Stand-in for Google Mobile Ads internals (R8-renamed): turns a binder into its interface.
package com.google.android.gms.ads.internal.util.client;

public interface zzq {
    Object zza(Object binder);
}
