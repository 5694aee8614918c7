// Stand-in for the AppLovin MAX SDK (an R8-renamed internal): runs its callback on the executor handed.
package com.applovin.impl;

import java.util.concurrent.Executor;

public class s4_2 {
    public interface b_2 {
        void a(s4_2 value);
    }

    public static void e(s4_2 target, Executor executor, b_2 callback) {
        executor.execute(() -> callback.a(target));
    }
}
