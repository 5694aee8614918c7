/*
 * Bridge handler that returns the headline view of the NativeAppInstallAdView in argument zero,
 * fetched through ApiHelperBase.getArg with that type. The holder is only touched by getClass,
 * which throws if it is null.
 */
package app.ads.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import app.ads.core.ValueHolder;

import java.util.ArrayList;

public final class NativeHeadlineFunction implements BridgeHandler {
    public final MediaViewHolder holder;

    public NativeHeadlineFunction(MediaViewHolder mediaViewHolder) {
        this.holder = mediaViewHolder;
    }

    @Override
    public final Object invoke(ArrayList arrayList, ValueHolder invocation) {
        Class<NativeAppInstallAdView> type = NativeAppInstallAdView.class;
        this.holder.getClass();
        return ((NativeAppInstallAdView) ApiHelperBase.getArg(arrayList, 0, type)).getHeadlineView();
    }
}
