/*
 * Background task that checks whether an ad unit passes its configured check, then posts a
 * completion callback to the main thread. run looks up the unit's AdCheck in the shared
 * RemoteConfig. On success it stores a filled JSON position in the holder's positions map and
 * posts CompletionCallback mode 0 after a delay of getMaxItems(). Otherwise it posts mode 1 at
 * once.
 */
package app.ads.bridge;

import android.content.Context;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class AdLoadTask extends GuardedTask {
    public final AdRequestHolder owner;
    public final String adUnitId;
    public final Context context;
    public final String placement;
    public final List callbacks;
    public final LinkedHashMap cache;
    public final talnetix.EventSink request;

    public AdLoadTask(AdRequestHolder owner, String unitId, Context context, String placement, List callbacks, LinkedHashMap cache, talnetix.EventSink request) {
        this.owner = owner;
        this.adUnitId = unitId;
        this.context = context;
        this.placement = placement;
        this.callbacks = callbacks;
        this.cache = cache;
        this.request = request;
    }

    @Override
    public final void run() {
        RemoteConfig config = AdConfigProvider.getInstance();
        AdRequestHolder holder = owner;
        String key = holder.key;
        Map configMap = config.getAdChecks();
        String requestId = adUnitId;
        AdCheck check = (AdCheck) configMap.get(requestId);
        // A missing check and a check that rejects the holder's key both take the immediate mode 1
        // path.
        if (check != null && check.isValid(key)) {
            JSONObject position = new JSONObject();
            holder.fill(requestId, position);
            HashMap holderCache;
            // Only the map reference is read under the holder's lock; the put happens outside it.
            synchronized (holder) {
                holderCache = holder.positions;
            }

            holderCache.put(requestId, position);
            MainThreadPoster.postDelayed(new CompletionCallback(this, 0), AdConfigProvider.getInstance().getMaxItems());
            return;
        }

        CompletionCallback callback = new CompletionCallback(this, 1);
        MainThreadPoster.post(callback);
    }
}
