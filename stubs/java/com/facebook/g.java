// Stand-in for the Facebook SDK: a posted callback (R8-renamed) whose a() runs the work handed to it; its shared instance (f.e()) holds the current access token; the access-token manager (broadcast manager, token cache) kept in g.
package com.facebook;

public class g {
    public static g g;
    public static final Companion f = new Companion();

    private final Runnable work;
    private a currentAccessToken;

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

    public a getCurrentAccessToken() {
        return currentAccessToken;
    }

    /** Sets the current token; save is whether it is kept across launches (not here). */
    public void c(a token, boolean save) {
        currentAccessToken = token;
    }

    public static class Companion {
        private g instance;

        public synchronized g e() {
            if (instance == null) {
                instance = new g(null);
            }
            return instance;
        }
    }
}
