/*
 * Bridge handler that sets the listener in argument one on the interstitial ad in argument zero
 * and returns null. Both come from direct casts, so a list with fewer than two elements throws
 * IndexOutOfBoundsException and wrong types throw ClassCastException.
 */
package app.ads.bridge;

import com.ogury.ad.OguryInterstitialAd;
import com.ogury.ad.OguryInterstitialAdListener;

import app.ads.core.ValueHolder;

import java.util.ArrayList;

public final class OguryAdListenerFunction implements BridgeHandler {
    public final OguryListenerHolder holder;

    public OguryAdListenerFunction(OguryListenerHolder oguryListenerHolder) {
        this.holder = oguryListenerHolder;
    }

    @Override
    public final Object invoke(ArrayList arrayList, ValueHolder invocation) {
        OguryInterstitialAd oguryInterstitialAd = (OguryInterstitialAd) arrayList.get(0);
        OguryInterstitialAdListener oguryInterstitialAdListener = (OguryInterstitialAdListener) arrayList.get(1);
        this.holder.getClass();
        oguryInterstitialAd.setListener(oguryInterstitialAdListener);
        return null;
    }
}
