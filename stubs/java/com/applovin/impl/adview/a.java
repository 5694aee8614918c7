// Stand-in for the AppLovin MAX SDK (an R8-renamed internal): records what it is handed.
package com.applovin.impl.adview;

public class a {
    public Object[] last;

    public static void o(a target, String name, String value) {
        target.last = new Object[] {name, value};
    }
}
