// Stand-in for Unity Ads: the SDK entry, holding the listener the app set.
package com.unity3d.ads;

public final class UnityAds {
    public static IUnityAdsListener listener;

    public static IUnityAdsListener getListener() {
        return listener;
    }

    public static void removeListener(IUnityAdsListener unityAdsListener) {
        if (listener == unityAdsListener) {
            listener = null;
        }
    }
}
