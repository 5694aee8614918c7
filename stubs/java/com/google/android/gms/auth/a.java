// Stand-in for R8-merged library code under this name: a gRPC attributes builder (copies the attributes, sets keys (h), builds (e)); the encrypted store's cipher (b) and table (c); a script binding holding what it is given in b and c; the script built-ins' object scanner (n, o) and member-name check (k).
package com.google.android.gms.auth;

import android.content.Context;

import app.ads.bridge.ObjectScan;
import app.ads.bridge.OptionsHolder;
import app.ads.bridge.Result;
import app.ads.bridge.ValueCipher;
import app.ads.bridge.ValueResult;
import app.ads.bridge.ValueTable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class a {
    private Map<Object, Object> attributes;
    public Object b;
    public Object c;

    public a() {
    }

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

    // Scans the object's fields, and the objects they hold down to the options' depth; keeps the results the options take.
    public void n(Object target, ObjectScan.Options options, int depth, Object parent) {
        if (target == null || !options.enabled || target.getClass().getName().startsWith("java.")) {
            return;
        }
        for (Class type = target.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                ValueResult result = new ValueResult(target, field);
                if (options.holder.keeps(result)) {
                    options.results.add(result);
                }
                Object value = result.getValue();
                if (depth < options.holder.maxDepth && value != parent && !field.getType().isPrimitive()) {
                    n(value, options, depth + 1, target);
                }
            }
        }
    }

    public Result o(Object target, OptionsHolder holder) {
        ObjectScan.Options options = new ObjectScan.Options(holder);
        options.enabled = true;
        n(target, options, 0, null);
        return options.results.isEmpty() ? null : (Result) options.results.iterator().next();
    }

    // The name when the class (or a superclass) has a field or method by it, else null.
    public static String k(Class cls, Object target, String name) {
        for (Class type = cls; type != null; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (field.getName().equals(name)) {
                    return name;
                }
            }
            for (Method method : type.getDeclaredMethods()) {
                if (method.getName().equals(name)) {
                    return name;
                }
            }
        }
        return null;
    }
}
