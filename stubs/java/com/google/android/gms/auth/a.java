// Stand-in for R8-merged library code under this name: a gRPC attributes builder (copies the attributes, sets keys (h), builds (e)); the encrypted store's cipher (b) and table (c).
package com.google.android.gms.auth;

import android.content.Context;

import app.ads.bridge.ValueCipher;
import app.ads.bridge.ValueTable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class a {
    private Map<Object, Object> attributes;
    public Object b;
    public Object c;

    public a(Context context, String name, String secret) {
        b = new ValueCipher(secret);
        c = new ValueTable(context, name);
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
