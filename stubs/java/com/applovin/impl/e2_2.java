// Stand-in for the AppLovin MAX SDK (an R8-renamed internal): records what it is handed.
package com.applovin.impl;

import java.util.List;

public class e2_2 {
    public Object[] last;

    public static void a(e2_2 target, d2_2 value, List<?> list) {
        target.last = new Object[] {value, list};
    }
}
