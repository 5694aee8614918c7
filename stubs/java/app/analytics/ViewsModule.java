// Stand-in for the Countly SDK's views module: starts a view by name and keeps it open.
package app.analytics;

import java.util.LinkedHashMap;

public class ViewsModule {
    public final Object core = new Object();
    public final LinkedHashMap<String, String> openViews = new LinkedHashMap<>();

    public String startView(String name) {
        if (name == null || name.isEmpty()) return null;
        String id = Integer.toHexString(openViews.size() + 1);
        openViews.put(id, name);
        return id;
    }
}
