// Stand-in for the Facebook SDK: a posted callback (R8-renamed) whose a() runs the work handed to it; the access-token manager (broadcast manager, token cache), shared as g and made by f.e() on first use, holds the current access token and broadcasts its changes.
package com.facebook;

public class g {
    public static final String ACTION_CURRENT_ACCESS_TOKEN_CHANGED = "com.facebook.sdk.ACTION_CURRENT_ACCESS_TOKEN_CHANGED";
    public static g g;
    public static final Companion f = new Companion();

    private final Runnable work;
    private AccessToken currentAccessToken;

    public final androidx.localbroadcastmanager.content.LocalBroadcastManager broadcastManager;
    public final Object tokenCache;

    public g(androidx.localbroadcastmanager.content.LocalBroadcastManager broadcastManager, Object tokenCache) {
        this.work = null;
        this.broadcastManager = broadcastManager;
        this.tokenCache = tokenCache;
    }

    public g(Runnable work) {
        this.work = work;
        this.broadcastManager = null;
        this.tokenCache = null;
    }

    public void a() {
        work.run();
    }

    public AccessToken getCurrentAccessToken() {
        return currentAccessToken;
    }

    /** Sets the current token and broadcasts a change; save is whether it is kept across launches (not here). */
    public void c(AccessToken token, boolean save) {
        // Compares by identity and writes no token cache, where the SDK's AccessTokenManager
        // compares with equals and caches when save is true.
        boolean changed = currentAccessToken != token;
        currentAccessToken = token;
        if (changed) {
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(FacebookSdk.a()).sendBroadcast(new android.content.Intent(ACTION_CURRENT_ACCESS_TOKEN_CHANGED));
        }
    }

    public static class Companion {
        /** The shared access-token manager, g.g, made on first use. */
        public synchronized g e() {
            if (g == null) {
                g = new g((Runnable) null);
            }
            return g;
        }
    }
}
