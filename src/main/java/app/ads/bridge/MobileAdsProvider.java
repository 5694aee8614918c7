package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.yandex.mobile.ads.common.MobileAds;

public final class MobileAdsProvider extends AdapterBase {
    @Override
    public final String getPrimaryName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getTargetClass() {
        return MobileAds.class;
    }

    @Override
    public final String getSecondaryName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final AdapterInstance createAdapterInstance() {
        return new VideoControllerSource(StringFog.decrypt("", ""));
    }
}
