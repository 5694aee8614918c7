// Stand-in for Unity Ads: the initialisation listener.
package com.unity3d.ads;

public interface InitializationListener {
    void onInitializationComplete();

    void onInitializationFailed(int error, String message);
}
