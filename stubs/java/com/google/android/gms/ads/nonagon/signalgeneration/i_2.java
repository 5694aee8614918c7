// Stand-in for Google Mobile Ads internals (R8-renamed): the callback that receives generated signals.
package com.google.android.gms.ads.nonagon.signalgeneration;

import android.os.Bundle;

public interface i_2 {
    void zza(Bundle signals);
}
