// Stand-in for Google Mobile Ads internals (R8-renamed): keeps the signal-collection outcome handed to it.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nonagon.signalgeneration.zzbc;

public class zzdml {
    public zzbc result;
    public String failure;

    public void zza(zzbc result) {
        this.result = result;
    }

    public void zzb(String failure) {
        this.failure = failure;
    }
}
