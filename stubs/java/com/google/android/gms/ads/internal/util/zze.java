// Stand-in for Google Mobile Ads internals (R8-renamed): the shared instance read before logging.
package com.google.android.gms.ads.internal.util;

public class zze {
    public static final zze zza = new zze();
}
