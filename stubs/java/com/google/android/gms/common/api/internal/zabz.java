// Stand-in for Play services base (R8-renamed): connection callbacks of a combined API client.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public interface zabz {
    void zac(int cause, boolean flag);

    void zaa(ConnectionResult result);

    void zab(Bundle bundle);
}
