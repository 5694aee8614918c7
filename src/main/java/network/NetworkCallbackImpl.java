/*
 * Reports network availability to NetworkStatus's listener, if one is set.
 */
package network;

import android.net.ConnectivityManager;
import android.net.Network;

import com.fennozo.androidutils.NetworkStatus;

/**
 * Answers one NetworkStatus request through its listener: a matching network is true, none within
 * the request's timeout is false. The request ends with the answer (the system drops a timed-out
 * one), so the shared callback can be requested again.
 */
public class NetworkCallbackImpl extends ConnectivityManager.NetworkCallback {

    @Override
    public void onAvailable(Network network) {
        // Unregistering before reporting makes this the request's only positive answer.
        NetworkStatus.mConnectivityManager.unregisterNetworkCallback(this);
        report(true);
    }

    @Override
    public void onUnavailable() {
        report(false);
    }

    private static void report(boolean status) {
        // The listener is read when the answer arrives, and a null listener drops it.
        if (NetworkStatus.mListener != null) {
            NetworkStatus.mListener.onNetworkStatusChanged(status);
        }
    }
}
