/*
 * Turns a proxied method call into a script call. invoke builds the list (name, argument list,
 * extras...), runs it through the sink in the callback's frame, and returns the value held by the
 * result.
 */
package app.ads.bridge;

import java.util.ArrayList;
import java.util.Arrays;

// A script function that takes the calls of a proxy: called with (method name, its arguments, the extra arguments).
public final class ProxyCallback {
    public final ArrayList extra;
    public final ResultSink sink;
    public final CommandCallback callback;
    public final JsonHolder holder;

    public ProxyCallback(ArrayList extra, ResultSink sink, CommandCallback callback, JsonHolder holder) {
        this.extra = extra;
        this.sink = sink;
        this.callback = callback;
        this.holder = holder;
    }

    public final Object invoke(String method, Object[] args) {
        ArrayList callArgs = new ArrayList();
        callArgs.add(method);
        // A null array, which reflection passes for methods with no arguments, becomes an empty
        // list, so the script always receives a list in this position.
        callArgs.add(args != null ? new ArrayList(Arrays.asList(args)) : new ArrayList());
        callArgs.addAll(this.extra);
        // e is the value held by the result box and goes back to the proxy. It must fit the
        // method's return type: a wrong type or a null for a primitive return makes the proxy
        // throw.
        return this.sink.call(this.callback, this.callback.target, this.holder, callArgs).e;
    }
}
