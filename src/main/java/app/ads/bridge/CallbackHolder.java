/*
 * Wraps one JsonHolder that is fixed at construction.
 */
package app.ads.bridge;

// The script scope messages are sent to.
public final class CallbackHolder {
    public final JsonHolder holder;

    public CallbackHolder(JsonHolder holder) {
        this.holder = holder;
    }
}
