// Stand-in for Google Mobile Ads internals (R8-renamed): the ad-manager creator proxy over a binder.
package com.google.android.gms.ads.internal.client;

import android.os.IBinder;
import android.os.IInterface;

public class zzbv implements IInterface {
    public final IBinder binder;

    public zzbv(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
