/*
 * Sends the body as JSON text and parses the reply after CallbackTask.decryptResponse.
 */
package app.ads.bridge;

import android.content.Context;

import org.json.JSONObject;

// Posts a config request and reads its answer; none unless the server answers 200 with JSON.
public final class AdFactory {
    public static LoadedAd create(JSONObject body, String url, AdConfig params, Context context, boolean retry) throws Exception {
        HttpResponse response = HttpClient.send(url, body.toString());
        if (response.status.code != 200) {
            return null;
        }
        // A reply that is not JSON makes the JSONObject constructor throw, and the exception
        // reaches the caller through throws Exception.
        return new LoadedAd(new JSONObject(CallbackTask.decryptResponse(response.body)));
    }
}
