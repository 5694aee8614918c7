// Stand-in for the AppLovin SDK: a full-screen ad whose posted steps (R8-renamed m, b_2.d) run the work handed to them; c and b record the display outcome.
package com.applovin.impl.mediation.ads;

import com.applovin.impl.c3_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public class MaxFullscreenAdImpl {
    private final Runnable onHidden;

    public MaxFullscreenAdImpl(Runnable onHidden) {
        this.onHidden = onHidden;
    }

    public static void m(MaxFullscreenAdImpl ad) {
        ad.onHidden.run();
    }

    public static class b_2 {
        private final Runnable callback;
        public Object[] last;

        public b_2(Runnable callback) {
            this.callback = callback;
        }

        public static void d(b_2 listener) {
            listener.callback.run();
        }

        public static void c(b_2 listener, c3_2 ad, MaxAd maxAd) {
            listener.last = new Object[] {ad, maxAd};
        }

        public static void b(b_2 listener, String adUnitId, MaxError error) {
            listener.last = new Object[] {adUnitId, error};
        }
    }
}
