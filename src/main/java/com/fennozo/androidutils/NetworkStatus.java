/*
 * Requests a network with internet capability over Wi-Fi or cellular, and results go to a
 * NetworkCallbackImpl. The constructor must run first: on its first call requestNetworkStatus uses
 * the stored activity to look up the ConnectivityManager, then caches it in a static field.
 */
package com.fennozo.androidutils;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import network.NetworkCallbackImpl;

public class NetworkStatus {
    private static final String TAG = "NetworkStatus";
    private static final int TIME_OUT = 3000;
    public static ConnectivityManager mConnectivityManager;
    public static AndroidUtilsListener mListener;
    private static Activity mActivity;

    /**
     * Listing two transport types means a network on either one satisfies the request.
     */
    private static NetworkRequest networkRequest = new NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build();

    private static ConnectivityManager.NetworkCallback networkCallback = new NetworkCallbackImpl();

    public NetworkStatus(Activity activity) {
        mActivity = activity;
    }

    public static void requestNetworkStatus() {
        if (mConnectivityManager == null) {
            mConnectivityManager = mActivity.getSystemService(ConnectivityManager.class);
        }
        // TIME_OUT is in milliseconds, so if no matching network appears within 3 seconds the
        // system reports the request as unavailable to the callback.
        mConnectivityManager.requestNetwork(networkRequest, networkCallback, TIME_OUT);
    }

    public static void setListener(AndroidUtilsListener listener) {
        mListener = listener;
    }
}
