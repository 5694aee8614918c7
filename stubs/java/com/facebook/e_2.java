// Stand-in for an R8-renamed class in the Facebook SDK's package: writes an object's fields as JSON, a levels deep, leaving out the field names in c.
package com.facebook;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class e_2 {
    public int a;
    public int b;
    public List c;
    public HashSet d;
    public HashSet e;

    public String b(Object target) {
        return String.valueOf(value(target));
    }

    // d: the objects on the path being written (a cycle is written as its class name); e: the classes whose fields could not be read.
    private Object value(Object target) {
        if (target == null) {
            return JSONObject.NULL;
        }
        if (target instanceof Number || target instanceof Boolean || target instanceof String || target instanceof Character) {
            return target;
        }
        if (this.b >= this.a || this.d.contains(System.identityHashCode(target))) {
            return target.getClass().getName();
        }
        this.d.add(System.identityHashCode(target));
        this.b++;
        try {
            if (target instanceof Collection) {
                JSONArray array = new JSONArray();
                for (Object item : (Collection) target) {
                    array.put(value(item));
                }
                return array;
            }
            JSONObject json = new JSONObject();
            for (Class type = target.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers()) || this.c != null && this.c.contains(field.getName())) {
                        continue;
                    }
                    try {
                        field.setAccessible(true);
                        json.put(field.getName(), value(field.get(target)));
                    } catch (RuntimeException | IllegalAccessException | JSONException failure) {
                        this.e.add(type.getName());
                    }
                }
            }
            return json;
        } finally {
            this.b--;
            this.d.remove(System.identityHashCode(target));
        }
    }
}
