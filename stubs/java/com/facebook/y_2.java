// Stand-in for the Facebook SDK (R8-renamed): the application context the SDK was given.
package com.facebook;

import android.content.Context;

public class y_2 {
    public static Context context;

    public static Context a() {
        return context;
    }
}
