package network;

import android.net.ConnectivityManager;
import android.net.Network;

import com.fennozo.androidutils.NetworkStatus;

/**
 * Reports the requested network's state to NetworkStatus's listener: available is true, lost or
 * not found within the request's timeout is false.
 */
public class NetworkCallbackImpl extends ConnectivityManager.NetworkCallback {

    @Override
    public void onAvailable(Network network) {
        report(true);
    }

    @Override
    public void onLost(Network network) {
        report(false);
    }

    @Override
    public void onUnavailable() {
        report(false);
    }

    private static void report(boolean status) {
        if (NetworkStatus.mListener != null) {
            NetworkStatus.mListener.onNetworkStatusChanged(status);
        }
    }
}
