/*
 * Bridge handler that fetches the first argument as a NativeAppInstallAdView through
 * ApiHelperBase.getArg, passing the expected class along. It returns the MediaView of that native
 * ad view.
 */
package app.ads.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;

import app.ads.core.ValueHolder;

public final class MediaViewGetter implements BridgeHandler {
    public final MediaViewHolder owner;

    public MediaViewGetter(MediaViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, ValueHolder ctx) {
        Class<NativeAppInstallAdView> viewClass = NativeAppInstallAdView.class;
        return ((NativeAppInstallAdView) ApiHelperBase.getArg(args, 0, viewClass)).getMediaView();
    }
}
