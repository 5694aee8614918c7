package app.ads.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

// The SDK's hold on the ad networks: the ad checks and the networks whose adapters are present, the tracked entries and each ad unit's position.
public final class AdRequestHolder {
    public static final String TAG = StringFog.decrypt("", "");
    public String key;
    public com.facebook.appevents.f_2 cache;
    public final HashMap positions = new HashMap();
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public HashMap configMap = new HashMap();
    public LinkedHashMap adapters = new LinkedHashMap();

    // Keeps the networks whose adapters are present, then runs what follows.
    public final void loadAds(Context context, LinkedHashMap adapters, Runnable next) {
        synchronized (this) {
            this.adapters = adapters;
        }
        MainThreadPoster.post(next);
    }

    public final void fill(String adUnitId, JSONObject position) {
        try {
            position.put(StringFog.decrypt("", ""), adUnitId);
            position.put(StringFog.decrypt("", ""), this.key);
        } catch (JSONException e) {
        }
    }
}
