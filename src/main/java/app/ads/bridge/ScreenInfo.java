/*
 * Writes the system display's pixel width and height into the JSON object JsonBuilder loads under
 * KEY, and returns KEY so the caller can look that object up.
 */
package app.ads.bridge;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

// The screen's size in pixels, kept as JSON by JsonBuilder under its key.
public final class ScreenInfo {
    public static final String KEY = StringFog.decrypt("", "");
    public static final String WIDTH_KEY = StringFog.decrypt("", "");
    public static final String HEIGHT_KEY = StringFog.decrypt("", "");

    public static String getKey() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        JSONObject screen = JsonBuilder.loadObject(KEY, false);
        try {
            // The two puts are chained, so if the first throws the second is skipped.
            screen.put(WIDTH_KEY, metrics.widthPixels).put(HEIGHT_KEY, metrics.heightPixels);
        } catch (JSONException ignored) {
            // Keeps the size last stored
        }
        return KEY;
    }
}
