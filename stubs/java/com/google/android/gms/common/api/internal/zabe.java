// Stand-in for Play services base (R8-renamed): an API client's connected state.
package com.google.android.gms.common.api.internal;

public class zabe {
    public boolean connected;

    public boolean isConnected() {
        return connected;
    }
}
