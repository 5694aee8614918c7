// Stand-in for Unity Ads: load or show options, holding their data.
package com.unity3d.ads;

import org.json.JSONObject;

public class UnityAdsBaseOptions {
    private final JSONObject data;

    public UnityAdsBaseOptions(JSONObject data) {
        this.data = data;
    }

    public JSONObject getData() {
        return data;
    }
}
