/*
 * Holds a device id, an app id and a config source, and builds a session key string from a prefix
 * and the app id through ApiHelperBase.buildMessage.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class SessionStore {
    public final String deviceId;
    public final String appId;
    public final TaggedAdapter configStore;

    static {
        StringFog.decrypt("", "");
    }

    public SessionStore(TaggedAdapter source, String androidId, String googleAdvertisingId) {
        // The advertising id becomes deviceId and the Android id becomes appId.
        this.deviceId = googleAdvertisingId;
        this.appId = androidId;
        this.configStore = source;
    }

    public static String buildSessionKey(SessionStore session) {
        // A null session throws NullPointerException here, before the key is built.
        session.getClass();
        return ApiHelperBase.buildMessage(new StringBuilder().append(StringFog.decrypt("", ""))
                .append(session.appId), "", "");
    }
}
