/*
 * Attaches a listener to a Publisher ad view. The invoke method takes the view from argument 0 and
 * the AdListener from argument 1, then calls setAdListener. It ignores the wrapper.
 */
package app.ads.bridge;

import app.ads.core.ValueHolder;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;

public final class AdViewListenerBinder implements BridgeHandler {
    public final MediaViewHolder holder;

    public AdViewListenerBinder(final MediaViewHolder tracker) {
        this.holder = tracker;
    }

    @Override
    public final Object invoke(ArrayList args, ValueHolder wrapper) {
        Class<PublisherAdView> viewClass = PublisherAdView.class;
        ((PublisherAdView) ApiHelperBase.getArg(args, 0, viewClass))
            .setAdListener((AdListener) ApiHelperBase.getArg(args, 1, AdListener.class));
        // The result is always null because setAdListener returns nothing.
        return null;
    }
}
