// Stand-in for Play services base: a connection outcome by code.
package com.google.android.gms.common;

public class ConnectionResult {
    public static final ConnectionResult RESULT_SUCCESS = new ConnectionResult(0);
    public final int code;

    public ConnectionResult(int code) {
        this.code = code;
    }
}
