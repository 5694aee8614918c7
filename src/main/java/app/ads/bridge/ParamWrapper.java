/*
 * Immutable holder of a single callback object, fixed at construction.
 */
package app.ads.bridge;

// Holds the callback of a reward command.
public final class ParamWrapper {
    public final com.google.android.gms.auth.a callback;

    public ParamWrapper(com.google.android.gms.auth.a callback) {
        this.callback = callback;
    }
}
