// Stand-in for the Countly analytics SDK: the views module; each recorded view is written to the log, and a started view is kept open by id.
package ly.count.android.sdk;

import android.util.Log;

import java.util.LinkedHashMap;

import app.ads.bridge.yc;

public class ModuleViews {
    public final Countly core;
    public final yc q = new yc(this);
    public final LinkedHashMap<String, String> openViews = new LinkedHashMap<>();

    ModuleViews(Countly core) {
        this.core = core;
    }

    public void record(String name) {
        Log.i("Countly", "view " + name);
    }

    public String startView(String name) {
        if (name == null || name.isEmpty()) return null;
        // Ids count up in hex from the number of open views, so the first is "1" and the sixteenth
        // "10", whereas Countly generates random view ids.
        String id = Integer.toHexString(openViews.size() + 1);
        openViews.put(id, name);
        return id;
    }
}
