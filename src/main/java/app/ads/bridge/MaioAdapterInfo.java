/*
 * Adapter descriptor for the Maio SDK. The version, the class name and the new adapter's name
 * argument come from fixed strings, createInstance builds a new MaioAdapter on each call, and
 * getSdkClass returns MaioAds.class.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import jp.maio.sdk.android.MaioAds;

public final class MaioAdapterInfo extends AdapterBase {
    @Override
    public final String getVersion() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final String getClassName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final AdapterInstance createInstance() {
        return new MaioAdapter(StringFog.decrypt("", ""));
    }

    @Override
    public final Class getSdkClass() {
        return MaioAds.class;
    }
}
