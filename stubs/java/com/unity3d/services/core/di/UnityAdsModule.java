// Stand-in for Unity Ads (an R8-renamed lambda): opens the named preferences.
package com.unity3d.services.core.di;

import android.content.Context;

public final class UnityAdsModule {
    public static Object c(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
