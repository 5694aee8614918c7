/*
 * Immutable record read by a proxy's handler: logCalls makes each call log the name and the
 * method, and name is also the toString answer for proxies backed by a script.
 */
package app.ads.bridge;

// What a script proxy knows about itself: its maker, name, whether calls are logged, and the holder it was made for.
public final class ProxyState {
    public final JsBridgeFunctions owner;
    public final String name;
    public final boolean logCalls;
    public final JsonHolder holder;

    public ProxyState(JsBridgeFunctions owner, String name, boolean logCalls, JsonHolder holder) {
        this.owner = owner;
        this.name = name;
        this.logCalls = logCalls;
        this.holder = holder;
    }
}
