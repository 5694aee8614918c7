// Stand-in for the AppLovin MAX SDK (an R8-renamed internal): records what it is handed.
package com.applovin.impl;

import com.applovin.impl.sdk.k_2;

public class k7 {
    public Object[] last;

    public static void b(k_2 target, String name, com.applovin.impl.sdk.ad.b_2 ad) {
        target.last = new Object[] {name, ad};
    }
}
