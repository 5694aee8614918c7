/*
 * Static bridge helpers that read arguments by position through getArg, then store JSON on a
 * JsonHolder, return it, copy it, or merge one object into another through JsonBuilder.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONObject;

public final class JsonBridgeFunctions extends ApiHelperBase {

    public static void setJsonField(JsonHolder owner, ArrayList args) {
        JSONObject json = (JSONObject) ApiHelperBase.getArg(args, 0, JSONObject.class);
        owner.getClass();
        // The holder keeps the result of JsonBuilder.copy with the deep flag set, not the passed
        // object itself.
        owner.json = JsonBuilder.copy(json, true);
    }

    public static JSONObject getJsonField(JsonHolder owner) { return owner.json; }

    public static JSONObject copyJson(ArrayList args) {
        JSONObject source = (JSONObject) ApiHelperBase.getArg(args, 0, JSONObject.class);
        // The deep flag defaults to true: with one argument it is true, and with two it is the
        // Boolean at index 1.
        boolean deep = args.size() <= 1 || ((Boolean) ApiHelperBase.getArg(args, 1, Boolean.class)).booleanValue();
        return JsonBuilder.copy(source, deep);
    }

    public static void mergeJson(ArrayList args) {
        JSONObject target = (JSONObject) ApiHelperBase.getArg(args, 0, JSONObject.class);
        JSONObject source = (JSONObject) ApiHelperBase.getArg(args, 1, JSONObject.class);
        // Same default as copyJson, with the optional flag at index 2.
        boolean deep = args.size() <= 2 || ((Boolean) ApiHelperBase.getArg(args, 2, Boolean.class)).booleanValue();
        JsonBuilder.merge(target, source, deep);
    }

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public JsonBridgeFunctions(int i) {
        super(i);
    }
}
