/*
 * Keeps the replaced listener so that subclasses can still reach it.
 */
package app.ads.bridge;

// A hook installed in place of a view's listener; keeps the listener it replaced.
public abstract class ListenerWrapperBase {
    public final Object listener;

    public ListenerWrapperBase(Object listener) {
        this.listener = listener;
    }
}
