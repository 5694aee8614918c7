/*
 * onResult only stores the result: value stays null until the first call, and each later call
 * overwrites it.
 */
package app.ads.bridge;

// Keeps a command's result for its script holder.
public final class Wrapper implements ResultCallback {
    public final JsonHolder holder;
    public final int kind;
    public Object value;

    public Wrapper(JsonHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void onResult(Object result) {
        this.value = result;
    }
}
