/*
 * Records each hooked call as a four-element array of hook, context, name and arguments, appended
 * in call order under the instance lock.
 */
package app.ads.bridge;

import app.ads.core.ValueHolder;

import java.util.ArrayList;

// Owns the APS hooks: each hooked call is kept here with its hook, the script context, the call's name and its arguments.
public final class RenderingMapSource {
    public final ArrayList<Object[]> calls = new ArrayList<>();

    public final synchronized void dispatchHook(Unwrappable hook, ValueHolder context, String name, Object[] args) {
        calls.add(new Object[]{hook, context, name, args});
    }
}
