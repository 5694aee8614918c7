// Stand-in for Play services base (R8-renamed): asks whether a client is connected.
package com.google.android.gms.common.internal;

public interface zaj {
    boolean isConnected();
}
