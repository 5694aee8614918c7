/*
 * Lazily creates one shared instance under the class lock; the constructor sets the helper's tag
 * once, and the field finder starts with null and 0.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

// The reflection helpers the script built-ins share: the object scanner (its log tag in b) and the field finder.
public final class ServiceLocator {
    public static ServiceLocator instance;
    public final com.google.android.gms.auth.a helper = new com.google.android.gms.auth.a();
    public final OptionsHolder fieldFinder = new OptionsHolder(null, 0);

    public ServiceLocator() {
        this.helper.b = StringFog.decrypt("", "");
    }

    public static synchronized ServiceLocator getInstance() {
        if (instance == null) {
            instance = new ServiceLocator();
        }
        return instance;
    }
}
