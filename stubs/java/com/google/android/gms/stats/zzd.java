// Stand-in for Play services stats (R8-renamed): the marker role of the merged service adapter.
package com.google.android.gms.stats;

public interface zzd {
}
