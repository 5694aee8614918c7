/*
 * Bridge handler that takes an AdView and an AdListener from com.facebook.ads as the first two
 * arguments and sets the listener on the view. It returns null because the call has no result.
 */
package app.ads.bridge;

import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;

import java.util.ArrayList;

import app.ads.core.ValueHolder;

public final class AdListenerSetter implements BridgeHandler {
    public final AudienceNetworkOwner owner;

    public AdListenerSetter(AudienceNetworkOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, ValueHolder ctx) {
        AdView adView = (AdView) args.get(0);
        AdListener listener = (AdListener) args.get(1);
        adView.setAdListener(listener);
        return null;
    }
}
