/*
 * A base adapter object named at creation; by default it gives a new empty handler map on each
 * call and null for the class and the version.
 */
package app.ads.bridge;

import java.util.HashMap;

public class AdapterInstance {
    public final String name;

    public AdapterInstance(String name) {
        this.name = name;
    }

    public HashMap getBridgeHandlers() {
        return new HashMap();
    }

    public Class getClassFor(String key) {
        return null;
    }

    public String getVersion() {
        return null;
    }
}
