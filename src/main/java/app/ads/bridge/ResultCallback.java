/*
 * One method, onResult, taking an untyped result; implementors must cast it.
 */
package app.ads.bridge;

// Kept with a tracked entry or a cached command to hear its result.
public interface ResultCallback {
    void onResult(Object result);
}
