/*
 * Binds a network's script functions to the data they act on: the JSON, the ad instance, settings,
 * request context and the config that holds the functions. sendMessage looks a function up by name
 * in that config and runs it with a new frame that carries only this holder, either on the
 * caller's thread or posted to the main thread. Finished ads are appended to a list under the
 * holder's lock. Each holder owns its own request processor.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

// The data a network's script functions run on, and the network config whose functions they are.
public final class JsonHolder {
    public static final String ACTION_LOAD = StringFog.decrypt("", "");
    public static final String ACTION_VIEW = StringFog.decrypt("", "");
    public static final String ACTION_SHOW = StringFog.decrypt("", "");
    public static final String ACTION_HIDE = StringFog.decrypt("", "");
    public static final String ACTION_REWARD = StringFog.decrypt("", "");
    public JSONObject json;
    public NetworkConfig owner;
    public AdInstance instance;
    public AdSettings settings;
    public com.google.android.gms.auth.a adapter;
    public RequestContext context;
    /**
     * Created with the holder, so no two holders share a processor.
     */
    public final RequestProcessor processor = new RequestProcessor();
    public Collector view;
    public ParamWrapper reward;
    public final ArrayList<PendingAd> done = new ArrayList<>();

    /**
     * Leaves owner null, yet getName, getKey and sendMessage all read it.
     */
    public JsonHolder(JSONObject json) {
        this.json = json;
    }

    // A network's script holder for an ad unit: its config is the adapter's.
    public JsonHolder(AdInstance instance, Object unitOwner, AdSettings settings, com.google.android.gms.auth.a adapter, RequestContext context) {
        // Starts from empty JSON through the other constructor.
        this(new JSONObject());
        this.instance = instance;
        this.owner = (NetworkConfig) adapter.b;
        this.settings = settings;
        this.adapter = adapter;
        this.context = context;
    }

    /**
     * Returns null when the key is absent or holds no JSON object.
     */
    public final JSONObject findObject(String key) {
        return this.json.optJSONObject(key);
    }

    /**
     * Synchronized so that ads marked from different threads are all appended.
     */
    public final synchronized void markDone(String action, PendingAd ad) {
        this.done.add(ad);
    }

    // The items of an action's data: the elements of an array, else the data itself.
    public final ArrayList collect(Object data) {
        // Example: a three-element array gives three items, null entries included; a single string
        // gives one item; null gives an empty list.
        ArrayList items = new ArrayList();
        if (data instanceof JSONArray) {
            for (int i = 0; i < ((JSONArray) data).length(); i++) {
                items.add(((JSONArray) data).opt(i));
            }
        } else if (data != null) {
            items.add(data);
        }
        return items;
    }

    // Calls the holder's script function of that name with the arguments, at once or on the main thread; a missing one is logged when asked.
    public static void sendMessage(JsonHolder holder, String name, boolean reportMissing, boolean post, List args) {
        // The lookup runs on the calling thread even when the call itself is posted.
        ResultSink function = holder.owner.find(name);
        if (function == null) {
            if (reportMissing) {
                // Logs under the holder's name with the name of the missing function.
                AdLogger.log(holder.getName(), name, null, null);
            }
            return;
        }
        // The arguments are copied when the call runs, not when it is built. With post set,
        // changes made to args before the main thread runs the call are therefore seen.
        Runnable call = () -> function.call(new CommandCallback(null, null, holder, null), null, holder, new ArrayList(args));
        if (post) {
            // Returns at once; the function runs later on the main thread.
            MainThreadPoster.post(call);
        } else {
            call.run();
        }
    }

    public final String getName() {
        return this.owner.secondaryId;
    }

    public final String getKey() {
        return this.owner.primaryId;
    }
}
