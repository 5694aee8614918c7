// Stand-in for the AppLovin MAX SDK (an R8-renamed internal): records what it is handed.
package com.applovin.impl.sdk;

public class d_2 {
    public Object[] last;

    public static void b(d_2 target, c_2.a event) {
        target.last = new Object[] {event};
    }
}
