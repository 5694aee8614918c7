// Stand-in for Play services location (R8-renamed): the client keeps the mock location set and removes geofences by id.
package com.google.android.gms.internal.location;

import android.location.Location;

import com.google.android.gms.location.l_2;

import java.util.ArrayList;
import java.util.List;

public class zzaz {
    public Location mockLocation;
    public final List<String> geofences = new ArrayList<>();

    public void zzJ(Location location) {
        mockLocation = location;
    }

    public void zzy(List<String> ids, l_2 callback) {
        geofences.removeAll(ids);
        callback.source.setResult(null);
    }
}
