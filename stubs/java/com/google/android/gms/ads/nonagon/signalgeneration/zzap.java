// Stand-in for Google Mobile Ads internals (R8-renamed): the signal generator's retry counter, done flag and reporter.
package com.google.android.gms.ads.nonagon.signalgeneration;

import com.google.android.gms.internal.ads.zzeao;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class zzap {
    public final AtomicInteger attempts = new AtomicInteger();
    public final AtomicBoolean done = new AtomicBoolean();
    public final zzeao reporter;
    public int webViewInits;

    public zzap(zzeao reporter) {
        this.reporter = reporter;
    }

    public AtomicInteger zzN() {
        return attempts;
    }

    public AtomicBoolean zzM() {
        return done;
    }

    public zzeao zzz() {
        return reporter;
    }

    public void zzw() {
        webViewInits++;
    }
}
