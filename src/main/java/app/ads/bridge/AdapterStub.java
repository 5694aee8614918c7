/*
 * Implements AdapterBase for one kind, treating the SDK as present when its class can be loaded by
 * name.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

// A descriptor of an SDK known only by its class name (kinds 1-4); the SDK is there when that class loads.
public final class AdapterStub extends AdapterBase {
    public final int kind;

    public AdapterStub(int kind) {
        this.kind = kind;
    }

    @Override
    public final String getClassName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getSdkClass() {
        try {
            // Class.forName also runs the class's static initializer on its first load.
            return Class.forName(getClassName());
        } catch (ClassNotFoundException e) {
            // The checked exception is turned into NoClassDefFoundError, an Error, so callers such
            // as AdRequestHolder.load see it unchecked and skip creating the instance.
            throw new NoClassDefFoundError(getClassName());
        }
    }

    @Override
    public final String getVersion() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final AdapterInstance createInstance() {
        return new AdapterInstance(getClassName());
    }
}
