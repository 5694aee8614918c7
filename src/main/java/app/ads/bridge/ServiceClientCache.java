/*
 * A single shared instance whose client field is volatile, so a client set on one thread is seen
 * by others.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import services.ServiceClient;

// The shared client, made once.
public final class ServiceClientCache {
    public static final String TAG = StringFog.decrypt("", "");
    public static final ServiceClientCache INSTANCE = new ServiceClientCache();
    public volatile ServiceClient client;
}
