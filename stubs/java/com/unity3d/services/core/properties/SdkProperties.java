// Stand-in for Unity Ads (an R8-renamed lambda): tells the listener how initialisation ended.
package com.unity3d.services.core.properties;

import com.unity3d.ads.InitializationListener;

public final class SdkProperties {
    public static void d(InitializationListener listener, int error, String message) {
        if (error == 0) {
            listener.onInitializationComplete();
        } else {
            listener.onInitializationFailed(error, message);
        }
    }
}
