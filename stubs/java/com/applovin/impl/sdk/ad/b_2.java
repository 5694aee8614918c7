// Stand-in for the AppLovin MAX SDK (an R8-renamed internal): an ad; pairs the source with the value handed.
package com.applovin.impl.sdk.ad;

import com.applovin.impl.h5;

public class b_2 {
    public static Object a(d_2 source, h5 value) {
        return new Object[] {source, value};
    }
}
