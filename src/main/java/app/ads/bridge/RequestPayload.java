/*
 * Captures a context, config and last request time at construction, and build turns them into a
 * fresh JSON object on each call, together with the package name, the SDK version and a
 * caller-supplied state value.
 */
package app.ads.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

// The body of the config request: the app's settings, the package, the SDK version, the last request time and the network state.
public final class RequestPayload {
    public final Context context;
    public final AdConfig config;
    public final long lastRequestTime;

    public RequestPayload(Context context, AdConfig config, long lastRequestTime) {
        this.context = context;
        this.config = config;
        this.lastRequestTime = lastRequestTime;
    }

    /**
     * Each put is keyed by a decrypted constant, and a JSONException from any put aborts the whole
     * build; a null state leaves its key out, since JSONObject.put with null removes the mapping.
     */
    public final JSONObject build(Object state) throws JSONException {
        JSONObject json = new JSONObject();
        json.put(StringFog.decrypt("", ""), this.config.appKey);
        json.put(StringFog.decrypt("", ""), this.config.appId);
        json.put(StringFog.decrypt("", ""), this.config.userId);
        json.put(StringFog.decrypt("", ""), this.context.getPackageName());
        json.put(StringFog.decrypt("", ""), IronSourceAdQuality.getSDKVersion());
        json.put(StringFog.decrypt("", ""), this.lastRequestTime);
        json.put(StringFog.decrypt("", ""), state);
        return json;
    }
}
