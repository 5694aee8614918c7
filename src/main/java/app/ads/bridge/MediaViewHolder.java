/*
 * Routes a hooked ad callback to the ProxyCallback kept in the given holder. A holder whose value
 * is any other type makes the cast throw.
 */
package app.ads.bridge;

import app.ads.core.ValueHolder;

public final class MediaViewHolder {
    // A hooked callback of the ad: its name and arguments go to the script function the hook was made with.
    public final void reportCallback(Object source, ValueHolder listener, String name, Object[] args) {
        ((ProxyCallback) listener.value).invoke(name, args);
    }
}
