// Stand-in for the Facebook SDK: a posted callback (R8-renamed) whose a() runs the work handed to it; its shared instance (f.e()) holds the current access token.
package com.facebook;

public class g {
    public static final Companion f = new Companion();

    private final Runnable work;
    private a currentAccessToken;

    public g(Runnable work) {
        this.work = work;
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
