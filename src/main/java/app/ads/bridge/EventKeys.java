package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

// Keys of tracking events.
public final class EventKeys {
    public static final String ID_KEY = StringFog.decrypt("", "");
    public static final String TIME_KEY = StringFog.decrypt("", "");
    public static final String KEY_ARGS = StringFog.decrypt("", "");
    public static final String KEY_PAYLOAD = StringFog.decrypt("", "");
    public static final String KEY_SOURCE = StringFog.decrypt("", "");
    public static final String VALUE_SOURCE = StringFog.decrypt("", "");
    public static final String KEY_EVENT = StringFog.decrypt("", "");
}
