// Stand-in for Play Install Referrer: hands back the referrer it was built with and records the end of the connection.
package com.android.installreferrer.api;

import android.os.RemoteException;

public class InstallReferrerClient {
    public final ReferrerDetails details;
    public boolean connected = true;

    public InstallReferrerClient(ReferrerDetails details) {
        this.details = details;
    }

    /**
     * This answers even after endConnection; the real client then throws IllegalStateException.
     */
    public ReferrerDetails getInstallReferrer() throws RemoteException {
        return details;
    }

    public void endConnection() {
        connected = false;
    }
}
