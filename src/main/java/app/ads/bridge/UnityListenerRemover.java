/*
 * Bridge handler that reads its first argument as an IUnityAdsListener and unregisters it from
 * UnityAds.
 */
package app.ads.bridge;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;

import app.ads.core.ValueHolder;

public final class UnityListenerRemover implements BridgeHandler {
    public final WebRequestOwner owner;

    public UnityListenerRemover(WebRequestOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList arg, ValueHolder ctx) {
        final IUnityAdsListener listener = (IUnityAdsListener) arg.get(0);
        // A null owner throws NullPointerException before the listener is removed.
        this.owner.getClass();
        UnityAds.removeListener(listener);
        // The work is only a side effect, so the handler returns null.
        return null;
    }
}
