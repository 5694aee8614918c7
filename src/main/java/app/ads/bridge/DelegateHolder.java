/*
 * Exposes one wrapped object through getDelegate, with its type left open.
 */
package app.ads.bridge;

public interface DelegateHolder {
    Object getDelegate();
}
