/*
 * Subclasses supply the four abstract parts; getConfigKey returns null unless it is overridden.
 */
package app.ads.bridge;

// Describes one ad SDK that the bridge can detect: its name, the SDK class whose presence marks it, its version and the adapter it makes.
public abstract class AdapterBase {
    public abstract String getClassName();

    public abstract Class getSdkClass();

    public abstract String getVersion();

    public abstract AdapterInstance createInstance();

    public String getConfigKey() {
        return null;
    }
}
