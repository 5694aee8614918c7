package app.ads.bridge;

// Back online, the event dispatcher sends what is stored.
public final class ConnectivityListener {
    public final RequestDispatcher2 dispatcher;

    public ConnectivityListener(RequestDispatcher2 dispatcher) {
        this.dispatcher = dispatcher;
    }

    public final void onConnectivityChanged(boolean connected) {
        if (connected) {
            this.dispatcher.scheduleSend(true);
        }
    }
}
