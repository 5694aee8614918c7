// Stand-in for the Facebook SDK: a login request (behaviour, permissions, auth type, app id, request id and the rest as given).
package com.facebook.login;

import java.util.Set;

public class o_2 {
    public final int loginBehavior;
    public final Set<String> permissions;
    public final String authType;
    public final String applicationId;
    public final String authId;
    public final String e;
    public final String f;
    public boolean o;
    public boolean p;

    public o_2(int loginBehavior, Set<String> permissions, String authType, String applicationId, String authId,
               int targetApp, Object nonce, Object codeVerifier, Object codeChallenge, int defaults, String e, String f) {
        this.loginBehavior = loginBehavior;
        this.permissions = permissions;
        this.authType = authType;
        this.applicationId = applicationId;
        this.authId = authId;
        this.e = e;
        this.f = f;
    }
}
