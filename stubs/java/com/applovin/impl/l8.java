// Stand-in for the AppLovin MAX SDK (an R8-renamed internal): records what it is handed.
package com.applovin.impl;

import com.applovin.impl.sdk.network.e_2;
import com.applovin.sdk.AppLovinPostbackListener;

public class l8 {
    public Object[] last;

    public static void a(l8 target, e_2 request, AppLovinPostbackListener listener) {
        target.last = new Object[] {request, listener};
    }
}
