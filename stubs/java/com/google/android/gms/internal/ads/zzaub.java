// Stand-in for Google Mobile Ads internals (R8-renamed): an ad event.
package com.google.android.gms.internal.ads;

public class zzaub {
}
