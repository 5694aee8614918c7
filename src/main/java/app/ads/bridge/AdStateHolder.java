package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class AdStateHolder {
    public static final String TAG = StringFog.decrypt("", "");
    public static AdStateHolder instance;
    public boolean disabled;
    public ISAdQualityAdListener listener;
    public ISAdQualityLogLevel logLevel = ISAdQualityLogLevel.INFO;

    public static synchronized AdStateHolder getInstance() {
        if (instance == null) {
            instance = new AdStateHolder();
        }
        return instance;
    }
}
