/*
 * Static bridge functions that each take a positional ArrayList of arguments and pull values out
 * of objects by reflection or through the helper held by ServiceLocator. The field readers locate
 * Field objects with the ServiceLocator fieldFinder and a TrackingState descriptor, then read them
 * with Field.get; a null target means a static read. The scan and invoke functions build an
 * OptionsHolder from a RequestConfig's factory and pass it to the helper. Field-read failures are
 * caught and reported through Logger.error instead of being thrown.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;

public final class BridgeHelpers extends ApiHelperBase {
    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public BridgeHelpers(int i) {
        super(i);
    }

    // Arguments: (Class | Object, TrackingState) or (Class, [Object,] TrackingState).
    // Returns the values of all fields found for the descriptor.
    public static ArrayList collectFieldValues(ArrayList args) {
        Class cls;
        Object target;
        TrackingState trackingState;
        // The argument layout is chosen by count and by whether the first element is a Class. Any
        // size other than 2 or 3 leaves cls, target and trackingState all null.
        int size = args.size();
        if (size != 2) {
            if (size != 3) {
                target = null;
                cls = null;
                trackingState = null;
            } else if (args.get(0) instanceof Class) {
                cls = (Class) ApiHelperBase.getArg(args, 0, Class.class);
                if (args.get(1) instanceof TrackingState) {
                    target = null;
                    trackingState = (TrackingState) ApiHelperBase.getArg(args, 1, TrackingState.class);
                } else {
                    Object arg = ApiHelperBase.getArg(args, 1, Object.class);
                    trackingState = (TrackingState) ApiHelperBase.getArg(args, 2, TrackingState.class);
                    target = arg;
                }
            } else {
                // In this layout only indexes 0 and 1 are read, and the class is taken from the
                // instance.
                target = ApiHelperBase.getArg(args, 0, Object.class);
                cls = target.getClass();
                trackingState = (TrackingState) ApiHelperBase.getArg(args, 1, TrackingState.class);
            }
        } else if (args.get(0) instanceof Class) {
            cls = (Class) ApiHelperBase.getArg(args, 0, Class.class);
            target = null;
            trackingState = (TrackingState) ApiHelperBase.getArg(args, 1, TrackingState.class);
        } else {
            target = ApiHelperBase.getArg(args, 0, Object.class);
            // A null instance leaves cls null, and that null is passed on to the field finder
            // unchanged.
            if (target != null) {
                cls = target.getClass();
            } else {
                cls = null;
            }
            trackingState = (TrackingState) ApiHelperBase.getArg(args, 1, TrackingState.class);
        }
        com.google.android.gms.auth.a helper = (com.google.android.gms.auth.a) ServiceLocator.getInstance().helper;
        // Dereferencing the helper fails fast if ServiceLocator has none, before any field work
        // starts.
        helper.getClass();
        ArrayList<Object> values = new ArrayList<>();
        try {
            ArrayList<Field> fields = new ArrayList<>();
            ((OptionsHolder) ServiceLocator.getInstance().fieldFinder).collect(cls, trackingState, fields);
            Iterator<Field> it = fields.iterator();
            while (it.hasNext()) {
                values.add(it.next().get(target));
            }
        } catch (Throwable e) {
            String message = StringFog.decrypt("", "") + trackingState.targetClass
                    + StringFog.decrypt("", "") + cls
                    + StringFog.decrypt("", "");
            Logger.error((String) helper.b, message);
        }
        return values;
    }

    /**
     * Takes the target at index 0 and the RequestConfig at index 1; everything from index 2 onward
     * is handed to InvocationContext as extra arguments. A missing config returns null.
     */
    public static ArrayList collectAll(JsonHolder jsonHolder, CommandCallback requestContext, ArrayList args) {
        Object target = ApiHelperBase.getArg(args, 0, Object.class);
        RequestConfig requestConfig = (RequestConfig) ApiHelperBase.getArg(args, 1, RequestConfig.class);
        List extraArgs = ApiHelperBase.getArgsFrom(2, args);
        if (requestConfig == null) {
            return null;
        }
        // The trailing 0 in InvocationContext is the one difference from invokeSingle's setup,
        // which passes 1.
        OptionsHolder holder = requestConfig.factory.create(new InvocationContext(requestConfig, requestContext, jsonHolder, extraArgs, 0), requestConfig.options, requestConfig.flags);
        com.google.android.gms.auth.a helper = (com.google.android.gms.auth.a) ServiceLocator.getInstance().helper;
        helper.getClass();
        ObjectScan.Options options = new ObjectScan.Options(holder);
        options.enabled = true;
        // The helper fills options.results, which is then copied into a list. Because it is a
        // HashSet, duplicates collapse and the list order is not defined.
        helper.n(target, options, 0, null);
        return new ArrayList<>((HashSet) options.results);
    }

    public static ArrayList collectValues(JsonHolder jsonHolder, CommandCallback requestContext, ArrayList args) {
        ArrayList<Object> values = new ArrayList<>();
        // Like collectAll, no request config gives null.
        ArrayList all = collectAll(jsonHolder, requestContext, args);
        if (all == null) {
            return null;
        }
        // Every non-null entry is cast to ValueResult and unwrapped, and null entries are skipped,
        // so the result can be shorter than the scan output.
        Iterator<Result> it = all.iterator();
        while (it.hasNext()) {
            Result next = it.next();
            if (next != null) {
                values.add(((ValueResult) next).getValue());
            }
        }
        return values;
    }

    public static IndexedValues createIndexedValues(ArrayList args) {
        // Expects the list at index 0 and an Integer at index 1. Unboxing fails if the index is
        // null.
        return new IndexedValues((List) ApiHelperBase.getArg(args, 0, List.class), ((Integer) ApiHelperBase.getArg(args, 1, Integer.class)).intValue());
    }

    public static Object invokeSingle(JsonHolder jsonHolder, CommandCallback requestContext, ArrayList args) {
        Object target = ApiHelperBase.getArg(args, 0, Object.class);
        RequestConfig requestConfig = (RequestConfig) ApiHelperBase.getArg(args, 1, RequestConfig.class);
        List extraArgs = ApiHelperBase.getArgsFrom(2, args);
        Result result;
        if (requestConfig != null) {
            // Uses the same setup as collectAll but with the trailing value 1 and helper.o, which
            // returns a single Result. A null config or a null result both give null.
            InvocationContext invocation = new InvocationContext(requestConfig, requestContext, jsonHolder, extraArgs, 1);
            OptionsHolder holder = requestConfig.factory.create(invocation, requestConfig.options, requestConfig.flags);
            result = ((com.google.android.gms.auth.a) ServiceLocator.getInstance().helper).o(target, holder);
        } else {
            result = null;
        }
        if (result != null) {
            return ((ValueResult) result).getValue();
        }
        return null;
    }

    // Arguments: (Class | Object, TrackingState), (Object, TrackingState, default),
    // (Class, TrackingState, default), (Class, Object, TrackingState) or (Class, Object, TrackingState, default).
    public static Object readField(ArrayList args) {
        Class cls;
        Object target;
        TrackingState trackingState;
        Object defaultValue;
        // The layout again follows count and first-element type. The two-argument forms never
        // carry a default, and sizes outside 2 to 4 leave every value null.
        int size = args.size();
        if (size != 2) {
            if (size != 3) {
                if (size != 4) {
                    defaultValue = null;
                    cls = null;
                    target = null;
                    trackingState = null;
                } else {
                    cls = (Class) ApiHelperBase.getArg(args, 0, Class.class);
                    target = ApiHelperBase.getArg(args, 1, Object.class);
                    trackingState = (TrackingState) ApiHelperBase.getArg(args, 2, TrackingState.class);
                    defaultValue = ApiHelperBase.getArg(args, 3, Object.class);
                }
            } else if (args.get(0) instanceof Class) {
                cls = (Class) ApiHelperBase.getArg(args, 0, Class.class);
                if (args.get(1) instanceof TrackingState) {
                    trackingState = (TrackingState) ApiHelperBase.getArg(args, 1, TrackingState.class);
                    defaultValue = ApiHelperBase.getArg(args, 2, Object.class);
                    target = null;
                } else {
                    target = ApiHelperBase.getArg(args, 1, Object.class);
                    trackingState = (TrackingState) ApiHelperBase.getArg(args, 2, TrackingState.class);
                    defaultValue = null;
                }
            } else {
                // Three arguments with an instance first are read as instance, state and default,
                // and the class is taken from the instance.
                target = ApiHelperBase.getArg(args, 0, Object.class);
                cls = target.getClass();
                trackingState = (TrackingState) ApiHelperBase.getArg(args, 1, TrackingState.class);
                defaultValue = ApiHelperBase.getArg(args, 2, Object.class);
            }
        } else {
            if (args.get(0) instanceof Class) {
                cls = (Class) ApiHelperBase.getArg(args, 0, Class.class);
                target = null;
            } else {
                target = ApiHelperBase.getArg(args, 0, Object.class);
                if (target != null) {
                    cls = target.getClass();
                } else {
                    cls = null;
                }
            }
            trackingState = (TrackingState) ApiHelperBase.getArg(args, 1, TrackingState.class);
            defaultValue = null;
        }
        com.google.android.gms.auth.a helper = (com.google.android.gms.auth.a) ServiceLocator.getInstance().helper;
        helper.getClass();
        try {
            Field field = ((OptionsHolder) ServiceLocator.getInstance().fieldFinder).find(cls, trackingState);
            // A field the finder cannot locate yields the default. For example, [obj, state, 0]
            // returns 0 when nothing matches. A thrown error instead logs and returns null, not
            // the default.
            return field != null ? field.get(target) : defaultValue;
        } catch (Throwable e) {
            String message = StringFog.decrypt("", "") + trackingState.targetClass
                    + StringFog.decrypt("", "") + cls
                    + StringFog.decrypt("", "");
            Logger.error((String) helper.b, message);
            return null;
        }
    }

    /**
     * A Class first resolves a single name statically with a null target. Otherwise the second
     * argument may be a List of names, a JSONArray of names, or a single String name.
     */
    public static String resolve(ArrayList args) {
        if (args.get(0) instanceof Class) {
            Class cls = (Class) ApiHelperBase.getArg(args, 0, Class.class);
            String name = (String) ApiHelperBase.getArg(args, 1, String.class);
            com.google.android.gms.auth.a helper = (com.google.android.gms.auth.a) ServiceLocator.getInstance().helper;
            helper.getClass();
            return com.google.android.gms.auth.a.k(cls, null, name);
        }
        Object target = ApiHelperBase.getArg(args, 0, Object.class);
        if (args.get(1) instanceof List) {
            // The List is copied into a JSONArray so both list forms share the same try-each-name
            // loop, which returns the first non-null resolution in order.
            JSONArray names = new JSONArray((Collection) ApiHelperBase.getArg(args, 1, List.class));
            com.google.android.gms.auth.a helper = (com.google.android.gms.auth.a) ServiceLocator.getInstance().helper;
            helper.getClass();
            for (int i = 0; i < names.length(); i++) {
                String resolved = com.google.android.gms.auth.a.k(target.getClass(), target, names.optString(i));
                if (resolved != null) {
                    return resolved;
                }
            }
            return null;
        }
        if (!(args.get(1) instanceof JSONArray)) {
            // Any second argument that is neither a List nor a JSONArray is fetched as a String
            // and resolved once.
            String name = (String) ApiHelperBase.getArg(args, 1, String.class);
            com.google.android.gms.auth.a helper = (com.google.android.gms.auth.a) ServiceLocator.getInstance().helper;
            helper.getClass();
            return com.google.android.gms.auth.a.k(target.getClass(), target, name);
        }
        JSONArray names = (JSONArray) ApiHelperBase.getArg(args, 1, JSONArray.class);
        com.google.android.gms.auth.a helper = (com.google.android.gms.auth.a) ServiceLocator.getInstance().helper;
        helper.getClass();
        // A null JSONArray skips the loop and returns null.
        if (names != null) {
            for (int i = 0; i < names.length(); i++) {
                String resolved = com.google.android.gms.auth.a.k(target.getClass(), target, names.optString(i));
                if (resolved != null) {
                    return resolved;
                }
            }
        }
        return null;
    }

    public static String serializeJson(ArrayList args) {
        Object target = ApiHelperBase.getArg(args, 0, Object.class);
        List list = (List) ApiHelperBase.getArg(args, 1, List.class);
        // Takes the target at index 0, a List at index 1 and an Integer at index 2. A null Integer
        // fails on unboxing.
        int intValue = ((Integer) ApiHelperBase.getArg(args, 2, Integer.class)).intValue();
        ((com.google.android.gms.auth.a) ServiceLocator.getInstance().helper).getClass();
        // A new instance is created per call, given two fresh HashSets, the list and the integer,
        // and then b is applied to the target.
        com.facebook.e_2 serializer = new com.facebook.e_2();
        serializer.d = new HashSet<>();
        serializer.e = new HashSet<>();
        serializer.b = 0;
        serializer.c = list;
        serializer.a = intValue;
        return serializer.b(target);
    }
}
