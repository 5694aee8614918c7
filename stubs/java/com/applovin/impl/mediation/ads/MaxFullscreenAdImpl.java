// Stand-in for the AppLovin SDK: a full-screen ad whose posted steps (R8-renamed m, b_2.d) run the work handed to them.
package com.applovin.impl.mediation.ads;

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

        public b_2(Runnable callback) {
            this.callback = callback;
        }

        public static void d(b_2 listener) {
            listener.callback.run();
        }
    }
}
