// Stand-in for the AppLovin MAX SDK (an R8-renamed internal): records what it is handed.
package com.applovin.impl;

import androidx.browser.customtabs.CustomTabsSession;
import java.util.List;

public class f1_2 {
    public Object[] last;

    public static void a(f1_2 target, List<?> urls, CustomTabsSession session) {
        target.last = new Object[] {urls, session};
    }

    public static void b(f1_2 target, g1_2 value, CustomTabsSession session) {
        target.last = new Object[] {value, session};
    }
}
