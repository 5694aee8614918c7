// Stand-in for the AppLovin MAX SDK (an R8-renamed internal): runs the work handed; records the views.
package com.applovin.impl;

import android.view.View;
import java.util.List;

public class f4_2 {
    public Object[] last;

    public static void d(f4_2 target, String name, Runnable work) {
        target.last = new Object[] {name};
        work.run();
    }

    public static void f(f4_2 target, View view, List<?> list) {
        target.last = new Object[] {view, list};
    }
}
