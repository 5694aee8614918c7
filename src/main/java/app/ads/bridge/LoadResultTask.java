package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

// Hands a config answer to its listener: kind 1 the answer, kind 0 a failure.
public final class LoadResultTask implements Runnable {
    public final LoadedAd ad;
    public final LoadListener callback;
    public final int kind;

    public LoadResultTask(LoadedAd ad, LoadListener callback, int kind) {
        this.ad = ad;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 1) {
            this.callback.onLoaded(this.ad);
        } else {
            this.callback.onFailure(this.ad, StringFog.decrypt("", ""));
        }
    }
}
