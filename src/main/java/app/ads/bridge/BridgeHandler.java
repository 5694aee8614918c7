/*
 * A callable that scripts can reach; it receives the call's arguments and a value context.
 */
package app.ads.bridge;

import app.ads.core.ValueHolder;

import java.util.ArrayList;

public interface BridgeHandler {
    Object invoke(ArrayList args, ValueHolder context);
}
