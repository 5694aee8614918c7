package app.ads.bridge;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;

import app.ads.core.Context2;

public final class UnityListenerRemover implements BridgeHandler {
    public final WebRequestOwner owner;

    public UnityListenerRemover(WebRequestOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList arg, Context2 ctx) {
        final IUnityAdsListener listener = (IUnityAdsListener) arg.get(0);
        this.owner.getClass();
        UnityAds.removeListener(listener);
        return null;
    }
}
