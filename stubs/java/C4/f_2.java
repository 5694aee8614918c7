// Stand-in for the Countly analytics SDK (obfuscated internals): the configuration init is given: context, app key, server URL and two flags.
package C4;

import android.content.Context;

public class f_2 {
    public final Context context;
    public final String appKey;
    public final String serverUrl;
    public boolean v;
    public boolean y;

    public f_2(Context context, String appKey, String serverUrl) {
        this.context = context;
        this.appKey = appKey;
        this.serverUrl = serverUrl;
    }
}
