/*
 * Only a change to connected triggers a forced send. Losing the connection does nothing here, so
 * stored events simply wait.
 */
package app.ads.bridge;

// Back online, the event dispatcher sends what is stored.
public final class ConnectivityListener {
    public final EventUploader dispatcher;

    public ConnectivityListener(EventUploader dispatcher) {
        this.dispatcher = dispatcher;
    }

    public final void onConnectivityChanged(boolean connected) {
        if (connected) {
            this.dispatcher.scheduleSend(true);
        }
    }
}
