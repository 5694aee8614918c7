// Stand-in for Unity Ads: the listener of the SDK's events.
package com.unity3d.ads;

public interface IUnityAdsListener {
}
