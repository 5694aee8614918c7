/*
 * Builds, once at class load, a read-only ordered map from keys to adapter lists, and tests
 * whether an adapter's SDK class can be loaded. Three chains of ApiHelperBase.putAdapters calls
 * fill the map: each returned key becomes the next call's input, and each chain's final key gets
 * its own adapter list. isClassAvailable reads the shared AdConfigProvider settings under lock to
 * choose how to load a class.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public abstract class AdapterRegistry {

    /**
     * Built once during static initialization and wrapped as unmodifiable, so writes through this
     * reference throw UnsupportedOperationException.
     */
    public static final Map directoryRegistered = createDirectoryMap();

    private static Map createDirectoryMap() {
        // Each putAdapters call takes the current key and yields the next one.
        LinkedHashMap registry = new LinkedHashMap<>();

        String key = StringFog.decrypt("", "");
        key = ApiHelperBase.putAdapters(new AdapterBase[]{}, registry, key, "", "");
        key = ApiHelperBase.putAdapters(new AdapterBase[]{}, registry, key, "", "");
        key = ApiHelperBase.putAdapters(new AdapterBase[]{}, registry, key, "", "");
        key = ApiHelperBase.putAdapters(new AdapterBase[]{}, registry, key, "", "");
        key = ApiHelperBase.putAdapters(new AdapterBase[]{}, registry, key, "", "");
        key = ApiHelperBase.putAdapters(new AdapterBase[]{}, registry, key, "", "");
        key = ApiHelperBase.putAdapters(new AdapterBase[]{}, registry, key, "", "");
        key = ApiHelperBase.putAdapters(new AdapterBase[]{}, registry, key, "", "");
        // The key returned by the chain's last call gets the two stubs, and put replaces any list
        // already stored under that key.
        registry.put(
                ApiHelperBase.putAdapters(new AdapterBase[]{}, registry, key, "", ""),
                Arrays.asList(new AdapterBase[]{
                        new AdapterStub(1), new AdapterStub(2)}));

        // Reassigning the seed restarts the chain from this value rather than from the first
        // group's final key.
        key = StringFog.decrypt("", "");
        key = ApiHelperBase.putAdapters(new AdapterBase[]{}, registry, key, "", "");
        key = ApiHelperBase.putAdapters(new AdapterBase[]{}, registry, key, "", "");
        key = ApiHelperBase.putAdapters(new AdapterBase[]{}, registry, key, "", "");
        key = ApiHelperBase.putAdapters(new AdapterBase[]{}, registry, key, "", "");
        key = ApiHelperBase.putAdapters(new AdapterBase[]{}, registry, key, "", "");
        key = ApiHelperBase.putAdapters(new AdapterBase[]{}, registry, key, "", "");
        key = ApiHelperBase.putAdapters(new AdapterBase[]{}, registry, key, "", "");
        key = ApiHelperBase.putAdapters(new AdapterBase[]{}, registry, key, "", "");
        key = ApiHelperBase.putAdapters(new AdapterBase[]{}, registry, key, "", "");
        key = ApiHelperBase.putAdapters(new AdapterBase[]{}, registry, key, "", "");
        registry.put(
                ApiHelperBase.putAdapters(new AdapterBase[]{}, registry, key, "", ""),
                Arrays.asList(new AdapterBase[]{
                        new AdapterStub(3), new AdapterStub(4)}));

        key = StringFog.decrypt("", "");
        key = ApiHelperBase.putAdapters(new AdapterBase[]{}, registry, key, "", "");
        key = ApiHelperBase.putAdapters(new AdapterBase[]{}, registry, key, "", "");
        key = ApiHelperBase.putAdapters(new AdapterBase[]{}, registry, key, "", "");
        registry.put(
                ApiHelperBase.putAdapters(new AdapterBase[]{}, registry, key, "", ""),
                Arrays.asList(new AdapterBase[]{
                        new MobileAdsProvider()}));

        return Collections.unmodifiableMap(registry);
    }

    /**
     * Returns true if the SDK class declared by {@code adapter} can be resolved.
     */
    public static boolean isClassAvailable(AdapterBase adapter) {
        try {
            // When the helper's class name differs from the literal, availability is tested by
            // calling getSdkClass, whose direct class reference fails if the SDK is absent; the
            // else branch loads the class by name instead.
            if (!ApiHelperBase.class.getName().equals("")) {
                adapter.getSdkClass();
            } else {
                String className = adapter.getClassName();
                RemoteConfig session = app.ads.bridge.AdConfigProvider.getInstance();
                JSONObject json;
                // The settings reference is read under the session's monitor and then used outside
                // the lock.
                synchronized (session) {
                    json = session.settings;
                }
                // With the flag set, the class is loaded through this class's loader without
                // running its static initializers; with null settings or the flag unset,
                // Class.forName also initializes it.
                if (json != null && json.optBoolean(StringFog.decrypt("", ""), false)) {
                    Class.forName(
                            className,
                            false,
                            app.ads.bridge.AdapterRegistry.class.getClassLoader());
                } else {
                    Class.forName(className);
                }
            }
            return true;
        } catch (Throwable ignored) {
            return false;
        }
    }

    public static final String KEY_PREFIX = StringFog.decrypt(
            "",
            "");
    public static final List CLASS_NAMES = Arrays.asList(new String[]{
            StringFog.decrypt("",
                    ""),
            StringFog.decrypt("",
                    ""),
            StringFog.decrypt("",
                    "")});
}
