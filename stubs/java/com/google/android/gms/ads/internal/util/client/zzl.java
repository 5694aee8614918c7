// Stand-in for Google Mobile Ads internals (R8-renamed): the shared instance read before writing a request.
package com.google.android.gms.ads.internal.util.client;

public class zzl {
    public static final zzl zza = new zzl();
}
