// Stand-in for Play services base (R8-renamed): the lifecycle fragment: the stage it reached (b: 1 created, 2 started, 3 resumed, 4 stopped, 5 destroyed) and its saved state (c).
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

public class P_2 {
    public int b;
    public Bundle c;

    public P_2(int stage, Bundle savedState) {
        b = stage;
        c = savedState;
    }
}
