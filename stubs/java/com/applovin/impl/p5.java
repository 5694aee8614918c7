// Stand-in for the AppLovin MAX SDK (an R8-renamed internal): records what it is handed.
package com.applovin.impl;

public class p5 {
    public Object[] last;

    public static void e(p5 target, d5 value, c5.a callback) {
        target.last = new Object[] {value, callback};
    }
}
