// Stand-in for the Facebook SDK: an access token, its user and its expiry.
package com.facebook;

public class AccessToken {
    public final String token;
    public final String userId;
    private final long expiresAtMillis;

    public AccessToken(String token, String userId, long expiresAtMillis) {
        this.token = token;
        this.userId = userId;
        this.expiresAtMillis = expiresAtMillis;
    }

    /** Whether the token has expired. */
    public boolean isExpired() {
        return System.currentTimeMillis() >= expiresAtMillis;
    }
}
