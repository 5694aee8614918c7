/*
 * Holds the bridge's settings as public, mutable fields: keys, ids, an endpoint, a token, flags, a
 * user id, a device id type and a shared concurrent cache. The class has no methods, so callers do
 * all reads and writes.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityDeviceIdType;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.concurrent.ConcurrentHashMap;

public final class AdConfig {
    public String appKey = "";
    public String appId = "";
    public String endpoint = StringFog.decrypt("", "");
    public boolean enabled = true;
    public String token = "";
    public boolean debugMode = false;
    public final ConcurrentHashMap cache = new ConcurrentHashMap();
    public boolean initialized = false;
    public String userId = "";
    public ISAdQualityDeviceIdType deviceIdType;
}
