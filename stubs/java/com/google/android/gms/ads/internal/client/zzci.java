// Stand-in for Google Mobile Ads internals (R8-renamed): the ad-preloader creator proxy over a binder.
package com.google.android.gms.ads.internal.client;

import android.os.IBinder;
import android.os.IInterface;

public class zzci implements IInterface {
    public final IBinder binder;

    public zzci(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
