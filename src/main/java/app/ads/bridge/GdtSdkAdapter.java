/*
 * Describes the GDT SDK adapter: its class name, a direct class reference, a version string, and a
 * factory that makes GdtAdapterInstance objects.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.qq.e.comm.managers.GDTAdSdk;

public final class GdtSdkAdapter extends AdapterBase {
    @Override
    public final String getClassName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getSdkClass() {
        return GDTAdSdk.class;
    }

    @Override
    public final String getVersion() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final AdapterInstance createInstance() {
        return new GdtAdapterInstance(StringFog.decrypt("", ""));
    }
}
