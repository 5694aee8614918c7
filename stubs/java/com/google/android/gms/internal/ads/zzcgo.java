// Stand-in for Google Mobile Ads internals (R8-renamed): keeps the ad events handed to it.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public class zzcgo {
    public final ArrayList<zzaub> events = new ArrayList<>();

    public void zzd(zzaub event) {
        events.add(event);
    }
}
