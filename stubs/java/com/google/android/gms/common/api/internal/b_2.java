// Stand-in for Play services base (R8-renamed): a combined API client's state under its lock; d() records the settled result.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class b_2 {
    public final Lock m = new ReentrantLock();
    public boolean l;
    public ConnectionResult k;
    public ConnectionResult j;
    public zabz b;
    public Callbacks d;
    public final ArrayList<ConnectionResult> settled = new ArrayList<>();

    public interface Callbacks {
        void onConnectionSuspended(int cause);
    }

    public static void d(b_2 client) {
        client.settled.add(client.k);
    }
}
