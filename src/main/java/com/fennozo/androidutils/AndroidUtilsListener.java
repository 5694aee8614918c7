/*
 * Forwards network-status and Play Integrity token results to native methods. Each native call
 * receives, as its first argument, the long delegate value stored at construction.
 */
package com.fennozo.androidutils;

public class AndroidUtilsListener {
    private long mDelegate;

    public AndroidUtilsListener(long delegate) {
        mDelegate = delegate;
    }

    public void onNetworkStatusChanged(boolean status) {
        onNetworkStatusChanged(mDelegate, status);
    }

    native private void onNetworkStatusChanged(long delegate, boolean status);
    native private void onPlayIntegrityTokenResult(long delegate, String token, int errorCode, String errorMessage);

    public void onPlayIntegrityTokenResult(String token, int errorCode, String errorMessage) {
        onPlayIntegrityTokenResult(mDelegate, token, errorCode, errorMessage);
    }
}
