/*
 * Adapts a script function to Android's shared-preference change listener: every change calls the
 * sink synchronously, binding callback.target as self, with no main-thread posting.
 */
package app.ads.bridge;

import android.content.SharedPreferences;

import java.util.List;

// A script function as a preferences listener: called with (this, preferences, key, extra...).
public final class StorageTask implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final JsBridgeFunctions owner;
    public final ResultSink sink;
    public final CommandCallback callback;
    public final JsonHolder holder;
    public final List extra;

    public StorageTask(JsBridgeFunctions owner, ResultSink sink, CommandCallback callback, JsonHolder holder, List extra) {
        this.owner = owner;
        this.sink = sink;
        this.callback = callback;
        this.holder = holder;
        this.extra = extra;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // There is no direct flag here, so the function always runs immediately on the thread that
        // reports the change.
        this.sink.call(this.callback, this.callback.target, this.holder, JsBridgeFunctions.concatArgs(this.owner, this.extra, new Object[]{this, preferences, key}));
    }
}
