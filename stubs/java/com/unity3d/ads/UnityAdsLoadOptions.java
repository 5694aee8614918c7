// Stand-in for Unity Ads: load options, holding their data.
package com.unity3d.ads;

import org.json.JSONObject;

public class UnityAdsLoadOptions extends UnityAdsBaseOptions {
    public UnityAdsLoadOptions(JSONObject data) {
        super(data);
    }
}
