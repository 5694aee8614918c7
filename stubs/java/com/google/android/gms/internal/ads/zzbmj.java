// Stand-in for Google Mobile Ads internals (R8-renamed): a listener for the media scale type.
package com.google.android.gms.internal.ads;

import android.widget.ImageView;

public interface zzbmj {
    void zza(ImageView.ScaleType type);
}
