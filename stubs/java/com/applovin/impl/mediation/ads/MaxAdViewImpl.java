// Stand-in for the AppLovin MAX SDK (an R8-renamed internal): records what it is handed.
package com.applovin.impl.mediation.ads;

import com.applovin.impl.i_2;

public class MaxAdViewImpl {
    public Object[] last;

    public static void m(MaxAdViewImpl target, a.a_2 state, i_2 value) {
        target.last = new Object[] {state, value};
    }
}
