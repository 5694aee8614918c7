/*
 * Values are resolved once, when the class is first loaded. TRACKED_KEYS is a fixed-size list from
 * Arrays.asList, so adding or removing entries throws.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.List;

// Names the bridge's broadcast, the payload key kept when an event is cut down, and the config keys whose change flushes events at once.
public final class Constants {
    public static final String EVENT_ACTION = StringFog.decrypt("", "");
    public static final String EXTRA_PAYLOAD = StringFog.decrypt("", "");
    public static final String INTERNAL_KEY = StringFog.decrypt("", "");
    public static final List<String> TRACKED_KEYS = Arrays.asList(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
}
