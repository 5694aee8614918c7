/*
 * Keeps one process-wide registry of broadcast receivers, indexed two ways: by receiver (the
 * filters it was registered with) and by action name (pairs of filter and receiver). getInstance
 * creates the registry lazily under LOCK. Registering and unregistering both lock the receivers
 * map, so the two indexes change together. unregisterAll first clears the enabled flag and then
 * removes every receiver one by one.
 */
package app.ads.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.util.Pair;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;

public final class AdEventRegistry {
    public static final String TAG = StringFog.decrypt("", "");
    public static final Object LOCK = new Object();
    public static AdEventRegistry instance;
    public final Context context;
    public final HashMap<BroadcastReceiver, ArrayList<IntentFilter>> receivers = new HashMap<>();
    public final HashMap<String, ArrayList> actions = new HashMap<>();
    public final ArrayList pending = new ArrayList<>();
    public boolean enabled = true;
    public final Handler handler;

    public static AdEventRegistry getInstance(Context context) {
        synchronized (LOCK) {
            if (instance == null) {
                // The application context is stored, so the singleton does not keep the caller's
                // own context alive.
                instance = new AdEventRegistry(context.getApplicationContext());
            }
            return instance;
        }
    }

    public AdEventRegistry(Context context) {
        this.context = context;
        // The handler is bound to the main thread's looper.
        this.handler = new androidx.appcompat.app.h_2(this, context.getMainLooper(), 5);
    }

    // The receiver hears each event broadcast whose action its filter names (TaskRunner kind 10).
    public final void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        synchronized (this.receivers) {
            // Lists are appended without a duplicate check. Registering the same receiver and
            // filter twice gives two filter entries and two pairs per action, and one
            // unregisterReceiver call removes both.
            this.receivers.computeIfAbsent(receiver, key -> new ArrayList<>()).add(filter);
            for (int i = 0; i < filter.countActions(); i++) {
                this.actions.computeIfAbsent(filter.getAction(i), key -> new ArrayList()).add(new Pair<>(filter, receiver));
            }
        }
    }

    public final synchronized void unregisterAll() {
        this.enabled = false;
        synchronized (this.receivers) {
            // The loop walks a copy of the map because unregisterReceiver removes entries from the
            // live map, which would otherwise break the iteration.
            for (BroadcastReceiver receiver : new HashMap<>(this.receivers).keySet()) {
                this.unregisterReceiver(receiver);
            }
        }
    }

    public final void unregisterReceiver(BroadcastReceiver receiver) {
        synchronized (this.receivers) {
            ArrayList<IntentFilter> filters = this.receivers.remove(receiver);
            if (filters == null) {
                return;
            }
            for (int i = 0; i < filters.size(); i++) {
                IntentFilter filter = filters.get(i);
                for (int j = 0; j < filter.countActions(); j++) {
                    String action = filter.getAction(j);
                    ArrayList registered = this.actions.get(action);
                    if (registered != null) {
                        // Every pair for this receiver under the action is removed, even pairs
                        // from another of its filters. That is harmless, because all of its
                        // filters are being dropped anyway.
                        registered.removeIf(entry -> ((Pair) entry).second == receiver);
                        // Emptied lists are removed, so the actions map only holds actions that
                        // still have at least one pair.
                        if (registered.size() <= 0) {
                            this.actions.remove(action);
                        }
                    }
                }
            }
        }
    }
}
