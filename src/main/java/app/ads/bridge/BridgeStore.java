package app.ads.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class BridgeStore {
    public static final String tag = StringFog.decrypt("", "");
    public boolean initialized = false;
    public final StoreImpl store;

    public BridgeStore(Context context) {
        this.store = new StoreImpl(context.getApplicationContext());
    }
}
