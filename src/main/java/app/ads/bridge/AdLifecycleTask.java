/*
 * Runs one of three lifecycle steps against a shared RemoteConfig, picked by the mode fixed at
 * construction: an init check that reports errors to the state holder's listeners, a reset of
 * pending work, or the finish of config loading. The RemoteConfig's networkMonitor and loaded
 * fields are read and written under its monitor. Its pending lists and loaded callback are used
 * without that lock.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Iterator;

public final class AdLifecycleTask extends GuardedTask {
    public final int mode;
    public final RemoteConfig owner;

    public AdLifecycleTask(RemoteConfig owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    // Mode 0 reports init errors, mode 1 drops pending work, any other mode marks the config loaded and runs pending checks.
    @Override
    public final void run() {
        switch (mode) {
            case 0:
                RemoteConfig lock = owner;
                NetworkMonitor store;
                // Only the monitor reference is copied under the config's lock. Its connectivity
                // check then runs outside the lock.
                synchronized (lock) {
                    store = owner.networkMonitor;
                }

                // With no connection, only NO_NETWORK_CONNECTION is reported and the load check is
                // skipped, so listeners get at most one error per run.
                if (!store.store.checkConnected()) {
                    AdStateHolder stateHolder = (AdStateHolder) owner.listenerHolder.host.stateHolder;
                    ISAdQualityInitError error = ISAdQualityInitError.NO_NETWORK_CONNECTION;
                    String msg = StringFog.decrypt("", "");
                    AdStateHolder.notifyInitError(stateHolder.listeners, error, msg);
                    return;
                }

                RemoteConfig lock2 = owner;
                boolean loaded;
                synchronized (lock2) {
                    loaded = owner.loaded;
                }

                // If loaded is still false at this point, the config has not finished loading, and
                // this is reported as CONFIG_LOAD_TIMEOUT.
                if (!loaded) {
                    AdStateHolder stateHolder = (AdStateHolder) owner.listenerHolder.host.stateHolder;
                    ISAdQualityInitError error = ISAdQualityInitError.CONFIG_LOAD_TIMEOUT;
                    String msg = StringFog.decrypt("",
                            "");
                    AdStateHolder.notifyInitError(stateHolder.listeners, error, msg);
                }
                break;
            case 1:
                owner.pendingCallbacks.clear();
                owner.pendingRequests.clear();
                owner.loadedCallback = null;
                break;
            default:
                RemoteConfig lock3 = owner;
                synchronized (lock3) {
                    // Because loaded is set before the callbacks run, a later mode 0 run sees the
                    // config as loaded and reports no timeout.
                    owner.loaded = true;
                }

                ConfigCheckTask callback = owner.loadedCallback;
                if (callback != null) {
                    callback.apply();
                }

                // Iterating a copy lets callbacks add to or remove from pendingCallbacks without a
                // ConcurrentModificationException. The list is cleared only after every copied
                // callback has run.
                ArrayList callbacksCopy = new ArrayList(owner.pendingCallbacks);
                Iterator iterator = callbacksCopy.iterator();

                CheckTask cb;
                while (iterator.hasNext()) {
                    cb = (CheckTask) iterator.next();
                    cb.execute();
                }

                owner.pendingCallbacks.clear();
                // pendingRequests also runs from a copy, but unlike pendingCallbacks it is left as
                // it is here; in this class only mode 1 empties it.
                ArrayList requestsCopy = new ArrayList(owner.pendingRequests);
                iterator = requestsCopy.iterator();

                while (iterator.hasNext()) {
                    cb = (CheckTask) iterator.next();
                    cb.execute();
                }
        }

    }
}
