// Stand-in for the AppLovin MAX SDK (an R8-renamed internal): records what it is handed.
package com.applovin.impl;

import android.app.Activity;

public class z0_2 {
    public Object[] last;

    public static void b(z0_2 target, v0 value, Activity activity) {
        target.last = new Object[] {value, activity};
    }
}
