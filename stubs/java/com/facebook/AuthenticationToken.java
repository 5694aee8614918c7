// Stand-in for the Facebook SDK: the signed-in user's authentication token, of which the SDK keeps one current.
package com.facebook;

public class AuthenticationToken {
    private static AuthenticationToken current;

    public final String token;

    /**
     * expectedNonce is ignored here; the SDK validates the token and nonce.
     */
    public AuthenticationToken(String token, String expectedNonce) {
        this.token = token;
    }

    public static AuthenticationToken getCurrentAuthenticationToken() {
        return current;
    }

    public static void setCurrentAuthenticationToken(AuthenticationToken authenticationToken) {
        current = authenticationToken;
    }
}
