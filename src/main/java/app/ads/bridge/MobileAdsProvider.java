package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.yandex.mobile.ads.common.MobileAds;

/**
 * Adapter descriptor for the Yandex MobileAds SDK. It reports a class name and a version string,
 * points at the MobileAds class, and creates adapter instances.
 */
public final class MobileAdsProvider extends AdapterBase {
    @Override
    public final String getClassName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getSdkClass() {
        return MobileAds.class;
    }

    @Override
    public final String getVersion() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final AdapterInstance createInstance() {
        // Each call builds a new VideoControllerSource instead of reusing one.
        return new VideoControllerSource(StringFog.decrypt("", ""));
    }
}
