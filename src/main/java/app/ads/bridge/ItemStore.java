/*
 * Keeps named values in one untyped HashMap.
 */
package app.ads.bridge;

import java.util.HashMap;

// Values kept by name.
public final class ItemStore {
    public final HashMap items = new HashMap();
}
