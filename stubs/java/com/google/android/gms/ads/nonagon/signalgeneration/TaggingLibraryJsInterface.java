// Stand-in for Google Mobile Ads internals (R8-renamed): the tagging library's JS interface; zza hands the signals it collected, with the extras given, to the callback.
package com.google.android.gms.ads.nonagon.signalgeneration;

import android.os.Bundle;

public class TaggingLibraryJsInterface {
    private final Bundle signals;

    public TaggingLibraryJsInterface(Bundle signals) {
        this.signals = signals;
    }

    public void zza(Bundle extras, i_2 callback) {
        Bundle result = new Bundle(signals);
        if (extras != null) result.putAll(extras);
        callback.zza(result);
    }
}
