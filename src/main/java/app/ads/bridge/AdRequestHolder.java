/*
 * Central state for starting ad units. It stores the detected adapters and the loaded adapter
 * instances, builds and keeps a record for each unit, and sends the records in one batch. The
 * start steps form a chain: each method does its work and then posts the next Runnable to the main
 * thread, so the next step never runs inside the caller's call. The shared maps are written under
 * the holder's own lock, and flush reads the records under that same lock before it sends them.
 */
package app.ads.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

// The SDK's hold on the ad networks: the ad checks and the networks whose adapters are present, the tracked entries and each ad unit's position.
public final class AdRequestHolder {
    public static final String TAG = StringFog.decrypt("", "");
    public String key;
    public TrackedEntries cache = new TrackedEntries();
    public final AtomicBoolean ready = new AtomicBoolean(false);
    public boolean initialized;
    public boolean adapterMode;
    public ISAdQualityInitListener listener;
    public final HashMap<String, String> failures = new HashMap<>();
    public final HashMap<String, JSONObject> records = new HashMap<>();
    public final HashMap<String, AdapterInstance> instances = new HashMap<>();
    public final HashMap positions = new HashMap();
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public HashMap configMap = new HashMap();
    public LinkedHashMap adapters = new LinkedHashMap();

    // Keeps the networks whose adapters are present, then runs what follows.
    public final void loadAds(Context context, LinkedHashMap adapters, Runnable next) {
        // The whole adapter map is swapped under the lock rather than merged.
        synchronized (this) {
            this.adapters = adapters;
        }
        MainThreadPoster.post(next);
    }

    public final void fill(String adUnitId, JSONObject position) {
        try {
            // A JSONException here is dropped, leaving position with whatever was put before the
            // failure.
            position.put(StringFog.decrypt("", ""), adUnitId);
            position.put(StringFog.decrypt("", ""), this.key);
        } catch (JSONException e) {
        }
    }

    public final boolean isAdapterMode() {
        return this.adapterMode;
    }

    // Loads one network's adapter (TaskRunner kind 4): its SDK class must be there, and the adapter made for it is kept under its
    // tag. The next step of the start runs either way; a failure goes back to the caller to be recorded.
    public final void load(Context context, String className, String tag, AdapterBase adapter, GuardedTask next) {
        try {
            // getSdkClass throws when the SDK class is missing, which skips creating and storing
            // the instance.
            adapter.getSdkClass();
            AdapterInstance instance = adapter.createInstance();
            synchronized (this) {
                this.instances.put(tag, instance);
            }
        } finally {
            // The finally block posts next even when loading throws, so the start chain keeps
            // moving while the error still reaches the caller.
            MainThreadPoster.post(next);
        }
    }

    // The record of one ad unit's start: its id and name.
    public static JSONObject createRecord(AdRequestHolder holder, AdInstance request) {
        JSONObject record = new JSONObject();
        try {
            record.put(StringFog.decrypt("", ""), request.config.adUnitId);
            record.put(StringFog.decrypt("", ""), request.config.name);
        } catch (JSONException e) {
        }
        return record;
    }

    // Keeps an ad unit's load values as its record, then runs what follows.
    public final void dispatch(String adUnitId, LinkedHashMap values, Runnable next) {
        synchronized (this) {
            // The values become a JSONObject snapshot; a later dispatch for the same unit replaces
            // it.
            this.records.put(adUnitId, new JSONObject(values));
        }
        // With a null next, the record is stored and nothing is posted.
        if (next != null) {
            MainThreadPoster.post(next);
        }
    }

    // Sends the items under the name through the SDK's reporter, when there is one.
    public final void sendBatch(String name, ArrayList items) {
        SegmentReporter reporter = AdStateHolder.getInstance().segmentReporter;
        // Without a reporter, the items are dropped and nothing is sent.
        if (reporter != null) {
            reporter.track(name, items);
        }
    }

    // Sends the ad units' start records.
    public static void flush(AdRequestHolder holder) {
        ArrayList items = new ArrayList();
        synchronized (holder) {
            for (JSONObject record : holder.records.values()) {
                // The records are turned into strings inside the lock, so the batch is fixed
                // before it is sent outside the lock.
                items.add(record.toString());
            }
        }
        holder.sendBatch(TAG, items);
    }
}
