/*
 * Bridge handler that installs the first argument as the maio SDK's global listener through the
 * static MaioAds.setMaioAdsListener. It returns null because the call has no value.
 */
package app.ads.bridge;

import java.util.ArrayList;

import app.ads.core.ValueHolder;
import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsListenerInterface;

public final class MaioListenerSetter implements BridgeHandler {
    public final MaioAdapter owner;

    public MaioListenerSetter(MaioAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, ValueHolder ctx) {
        MaioAdsListenerInterface listener = (MaioAdsListenerInterface) args.get(0);
        MaioAds.setMaioAdsListener(listener);
        return null;
    }
}
