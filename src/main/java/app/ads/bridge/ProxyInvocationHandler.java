/*
 * Dispatches each proxy call in a fixed order. The JsProxy method returns the raw target, and
 * calls may be logged. Object methods get identity semantics when the target is null or a script.
 * Every other call goes either to the script or, by reflection, to the target itself.
 */
package app.ads.bridge;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

// Calls on a script proxy: getValue gives the target; a ProxyCallback target runs its script function; other targets take the call themselves.
public final class ProxyInvocationHandler implements InvocationHandler {
    public final Object target;
    public final ProxyState state;

    public ProxyInvocationHandler(Object target, ProxyState state) {
        this.target = target;
        this.state = state;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // Checked first, so the target can be reached without logging and without script dispatch.
        if (method.getDeclaringClass() == JsProxy.class) {
            return this.target;
        }
        if (this.state.logCalls) {
            Logger.debug(BridgeConstants.TAG, this.state.name + "." + method.getName());
        }
        // Only a null or script target gets this treatment; an ordinary target answers equals,
        // hashCode and toString itself through the reflective call below.
        if (method.getDeclaringClass() == Object.class && (this.target == null || this.target instanceof ProxyCallback)) {
            switch (method.getName()) {
                case "equals":
                    return proxy == args[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                default:
                    // Proxies route only equals, hashCode and toString from Object, so this branch
                    // answers toString with the proxy's name.
                    return this.state.name;
            }
        }
        if (this.target instanceof ProxyCallback) {
            return ((ProxyCallback) this.target).invoke(method.getName(), args);
        }
        try {
            return method.invoke(this.target, args);
        } catch (InvocationTargetException e) {
            // Unwraps the target's own exception so that callers see it rather than the reflection
            // wrapper.
            throw e.getCause();
        }
    }
}
