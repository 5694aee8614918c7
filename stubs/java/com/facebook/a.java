// Stand-in for the Facebook SDK: an access token, its user and its expiry.
package com.facebook;

public class a {
    public final String token;
    public final String h_3;
    private final long expiresAtMillis;

    public a(String token, String h_3, long expiresAtMillis) {
        this.token = token;
        this.h_3 = h_3;
        this.expiresAtMillis = expiresAtMillis;
    }

    /** Whether the token has expired. */
    public boolean b() {
        return System.currentTimeMillis() >= expiresAtMillis;
    }
}
