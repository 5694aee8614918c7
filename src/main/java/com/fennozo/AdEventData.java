/*
 * Carries one paid impression's revenue details in public fields that the caller sets. toJson
 * turns them into a JSON object string for the engine.
 */
package com.fennozo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One impression's revenue details, filled by AdResponseHelper.
 */
public class AdEventData {
    public String platform;
    public String type;
    public String location;
    public String currencyCode;
    public double revenue;
    public String unitId;
    public int precision;
    public String networkName;
    public String placementName;

    /**
     * The form in which the event reaches the engine.
     */
    public String toJson() {
        try {
            // org.json drops a key whose value is null, and it throws for a NaN or infinite
            // revenue, which yields "{}".
            return new JSONObject().put("platform", platform).put("type", type).put("location", location)
                    .put("currencyCode", currencyCode).put("revenue", revenue).put("unitId", unitId)
                    .put("precision", precision).put("networkName", networkName)
                    .put("placementName", placementName).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
