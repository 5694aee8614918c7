/*
 * Pairs a ConnectivityReceiver with a stopped flag. RemoteConfig.load checks that flag before it
 * starts a config request.
 */
package app.ads.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class NetworkMonitor {
    public static final String tag = StringFog.decrypt("", "");
    public boolean stopped = false;
    public final ConnectivityReceiver store;

    public NetworkMonitor(Context context) {
        // Built from the application context so the receiver does not hold on to the caller's
        // Activity.
        this.store = new ConnectivityReceiver(context.getApplicationContext());
    }
}
