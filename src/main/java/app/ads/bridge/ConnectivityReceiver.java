/*
 * Keeps a connected flag in step with the platform's connectivity broadcasts and fans each change
 * out. Construction reads the current state and registers this receiver at once, so the context
 * must outlive the registration. Each broadcast is handed to the background handler as
 * DispatchTask kind 18 rather than handled in onReceive. setConnected then updates the flag,
 * drains both waiting lists when connected, and calls listeners and drained tasks.
 */
package app.ads.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

// Watches the network: requests made while offline wait in its queues and run when it comes back; listeners hear each change.
public final class ConnectivityReceiver extends BroadcastReceiver {
    public static final String TAG = StringFog.decrypt("", "");
    public final Context context;
    /**
     * Holds ConnectivityListener instances; this list and both queues are guarded by this object's
     * lock.
     */
    public final ArrayList listeners = new ArrayList();
    public final ArrayList queue = new ArrayList();
    public final ArrayList pendingTasks = new ArrayList();
    public boolean connected;

    public ConnectivityReceiver(Context context) {
        this.context = context;
        this.connected = checkConnected();
        context.registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public final boolean checkConnected() {
        NetworkInfo info = ((ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    // The active network's type, sent with the config request.
    public final Object getState() {
        NetworkInfo info = ((ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info == null ? null : info.getTypeName();
    }

    public final void setConnected(boolean connected) {
        // Work is copied under the lock and run after it is released, so listeners and tasks run
        // without holding this receiver's lock; on a disconnect, queued tasks stay queued.
        ArrayList waiting = new ArrayList();
        ArrayList current;
        synchronized (this) {
            this.connected = connected;
            if (connected) {
                waiting.addAll(this.queue);
                waiting.addAll(this.pendingTasks);
                this.queue.clear();
                this.pendingTasks.clear();
            }
            current = new ArrayList(this.listeners);
        }
        for (Object listener : current) {
            ((ConnectivityListener) listener).onConnectivityChanged(connected);
        }
        // Listeners hear the change before waiting tasks run, and queue entries run before
        // pendingTasks entries; every entry must be a Runnable.
        for (Object task : waiting) {
            ((Runnable) task).run();
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        TaggedAdapter.getBackgroundHandler().post(new DispatchTask(this, intent, context, 18));
    }
}
