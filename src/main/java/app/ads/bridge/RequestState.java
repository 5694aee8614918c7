package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

import org.json.JSONObject;

// Cached script commands by the key each frame names.
public final class RequestState {
    public final HashMap cache = new HashMap();

    public static String buildKey(RequestState state, JSONObject frame) {
        return frame.optString(StringFog.decrypt("", ""));
    }
}
