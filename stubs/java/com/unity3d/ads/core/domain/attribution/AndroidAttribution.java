// Stand-in for Unity Ads (an R8-renamed lambda): keeps the context it was handed.
package com.unity3d.ads.core.domain.attribution;

import android.content.Context;

public class AndroidAttribution {
    public Context context;

    public static Object a(AndroidAttribution attribution, Context context) {
        attribution.context = context;
        return null;
    }
}
