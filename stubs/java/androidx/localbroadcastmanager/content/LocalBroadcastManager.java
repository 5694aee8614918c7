// Stand-in for AndroidX LocalBroadcastManager: one manager per application context.
package androidx.localbroadcastmanager.content;

import android.content.Context;

public final class LocalBroadcastManager {
    private static LocalBroadcastManager instance;
    public final Context context;

    private LocalBroadcastManager(Context context) {
        this.context = context;
    }

    public static synchronized LocalBroadcastManager getInstance(Context context) {
        if (instance == null) {
            instance = new LocalBroadcastManager(context.getApplicationContext());
        }
        return instance;
    }
}
