// Stand-in for the Countly analytics SDK (obfuscated internals): the configuration init is given: context, app key, server URL, two flags and the SDK's internal limits.
package ly.count.android.sdk;

import android.content.Context;

public class CountlyConfig {
    public final Context context;
    public final String appKey;
    public final String serverUrl;
    public boolean v;
    public boolean y;
    public final ConfigSdkInternalLimits sdkInternalLimits = new ConfigSdkInternalLimits();

    public CountlyConfig(Context context, String appKey, String serverUrl) {
        this.context = context;
        this.appKey = appKey;
        this.serverUrl = serverUrl;
    }
}
