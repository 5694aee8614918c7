package app.ads.bridge;

import java.util.ArrayList;

// The one list of listeners told of the app's activities.
public final class ActivityHolder {
    public static ActivityHolder instance;
    public final ArrayList listeners = new ArrayList();

    public static synchronized ActivityHolder getInstance() {
        if (instance == null) {
            instance = new ActivityHolder();
        }
        return instance;
    }
}
