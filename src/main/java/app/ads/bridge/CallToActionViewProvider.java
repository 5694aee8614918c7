/*
 * Bridge handler that fetches argument 0 as a UnifiedNativeAdView through ApiHelperBase.getArg and
 * returns the view registered as its call-to-action view. The owner is unused here.
 */
package app.ads.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

public final class CallToActionViewProvider implements BridgeHandler {
    public final MediaViewHolder owner;

    public CallToActionViewProvider(MediaViewHolder owner) {
        this.owner = owner;
    }

    @Override public final Object invoke(ArrayList args, app.ads.core.ValueHolder invocation) {
        return ((UnifiedNativeAdView) ApiHelperBase.getArg(args, 0, UnifiedNativeAdView.class)).getCallToActionView();
    }
}
