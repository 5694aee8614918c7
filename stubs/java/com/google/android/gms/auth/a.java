// Stand-in for a gRPC attributes builder (R8-merged into this name): copies the attributes, sets keys (h) and builds (e); as a binding it holds what it is given in b and c.
package com.google.android.gms.auth;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class a {
    private final Map<Object, Object> attributes;
    public Object b;
    public Object c;

    public a() {
        attributes = new HashMap<>();
    }

    public a(Map<Object, Object> base) {
        attributes = new HashMap<>(base);
    }

    public void h(Object key, Object value) {
        attributes.put(key, value);
    }

    public Map<Object, Object> e() {
        return Collections.unmodifiableMap(new HashMap<>(attributes));
    }
}
