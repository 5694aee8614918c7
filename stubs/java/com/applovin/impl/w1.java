// Stand-in for the AppLovin MAX SDK (an R8-renamed internal): records what it is handed.
package com.applovin.impl;

public class w1 {
    public Object[] last;

    public static void f(w1 target, b_2 value, s4_2 other) {
        target.last = new Object[] {value, other};
    }
}
