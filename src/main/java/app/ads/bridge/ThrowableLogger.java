/*
 * Turns a bridge call's argument list into an error report. The list holds a message and a
 * Throwable, optionally followed by a JSON object and a boolean flag, and the report is keyed by
 * the holder key plus a hex hash of the message.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONObject;

public final class ThrowableLogger extends ApiHelperBase {
    static {
        StringFog.decrypt("", "");
    }

    public static void logThrowable(JsonHolder jsonHolder, ArrayList arrayList) {
        String message = (String) getArg(arrayList, 0, String.class);
        // Equal messages from one holder produce the same key, since only the message hash varies;
        // a null message throws here.
        String key = jsonHolder.getKey() + StringFog.decrypt("", "") + Integer.toHexString(message.hashCode());
        Throwable th = (Throwable) getArg(arrayList, 1, Throwable.class);
        // Position 2 may hold either JSON or a boolean, and a boolean at position 3 is read only
        // when position 2 held JSON.
        if (arrayList.size() > 2) {
            JSONObject jsonObject = null;
            boolean z = false;
            if (hasArg(arrayList, 2, JSONObject.class)) {
                jsonObject = (JSONObject) getArg(arrayList, 2, JSONObject.class);
                if (arrayList.size() > 3 && hasArg(arrayList, 3, Boolean.class)) {
                    z = ((Boolean) getArg(arrayList, 3, Boolean.class)).booleanValue();
                }
            } else if (hasArg(arrayList, 2, Boolean.class)) {
                z = ((Boolean) getArg(arrayList, 2, Boolean.class)).booleanValue();
            }
            String holderKey = jsonHolder.getKey();
            try {
                // Failures while reporting are swallowed, so a broken report does not reach the
                // caller.
                reportError(holderKey, message, key, th, null, jsonObject, true, false, z);
                return;
            } catch (Throwable th2) {
                return;
            }
        }
        String holderKey = jsonHolder.getKey();
        try {
            // With only two arguments, the report goes out with no JSON and the flag false.
            reportError(holderKey, message, key, th, null, null, true, false, false);
        } catch (Throwable th3) {
        }
    }

    public ThrowableLogger(int i) {
        super(i);
    }
}
