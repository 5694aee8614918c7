package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class Task2 implements Runnable {
    @Override
    public void run() {
        try {
            run2();
        } catch (Throwable t) {
            onFailure(t);
        }
    }

    public void run2() {
    }

    public void onFailure(Throwable t) {
        String tag = StringFog.decrypt("", "");
        Logger.logError(tag, tag, String.valueOf(t.getMessage()), t, null, false);
    }
}
