/*
 * Bridge handler returning info on the ad source that actually loaded, read from the Google mobile
 * ads ResponseInfo that ApiHelperBase.getArg is asked to fetch from argument index 0.
 */
package app.ads.bridge;

import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;

import app.ads.core.ValueHolder;

import java.util.ArrayList;

public final class LoadedSourceInfoProvider implements BridgeHandler
{
    public final BannerHolder adSource;

    public LoadedSourceInfoProvider(BannerHolder bannerHolder) {
        this.adSource = bannerHolder;
    }

    @Override
    public final Object invoke(ArrayList args, ValueHolder invocation) {
        Class<ResponseInfo> type = ResponseInfo.class;
        return ((ResponseInfo) ApiHelperBase.getArg(args, 0, type)).getLoadedAdSourceResponseInfo();
    }
}
