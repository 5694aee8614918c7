/*
 * Pairs two untyped maps with an ordered list of view commands; register appends each command as a
 * json, callback, listeners array under the instance lock, and the static helpers read a key out
 * of a JSON object.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

// A network holder's command processor: its cached script commands by the key each frame names (load), its JSON entries by the
// id each object names (show), and the view commands registered with their callback and listeners.
public final class RequestProcessor {
    public final HashMap cache = new HashMap();
    public final HashMap entries = new HashMap();
    public final ArrayList<Object[]> commands = new ArrayList<>();

    /**
     * Both static helpers ignore the processor argument and return optString's empty string, not
     * null, when the key is absent.
     */
    public static String buildKey(RequestProcessor processor, JSONObject frame) {
        return frame.optString(StringFog.decrypt("", ""));
    }

    public static String keyFor(RequestProcessor processor, JSONObject json) {
        return json.optString(StringFog.decrypt("", ""));
    }

    public final synchronized void register(JSONObject json, Object callback, Object listeners) {
        this.commands.add(new Object[]{json, callback, listeners});
    }
}
