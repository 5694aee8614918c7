/*
 * Adapts two script functions to the platform OutcomeReceiver. onResult and onError both build
 * their arguments with concatArgs, this receiver first and the outcome second, then hand them to
 * ResultHolder.deliver with the matching sink. The frame, holder, extras and direct flag are
 * shared by both paths.
 */
package app.ads.bridge;

import android.os.OutcomeReceiver;

import java.util.ArrayList;
import java.util.List;

// Two script functions as an outcome receiver: the first gets (this, result, extra...), the second (this, error, extra...); on the main thread (DispatchTask kind 16) unless direct.
public final class PairTask implements OutcomeReceiver<Object, Throwable> {
    public final JsBridgeFunctions owner;
    public final ResultSink onResult;
    public final ResultSink onError;
    public final List extra;
    /**
     * Passed unchanged to ResultHolder.deliver on every outcome, success or error alike.
     */
    public final boolean direct;
    public final CommandCallback callback;
    public final JsonHolder holder;

    public PairTask(JsBridgeFunctions owner, ResultSink onResult, ResultSink onError, List extra, boolean direct, CommandCallback callback, JsonHolder holder) {
        this.owner = owner;
        this.onResult = onResult;
        this.onError = onError;
        this.extra = extra;
        this.direct = direct;
        this.callback = callback;
        this.holder = holder;
    }

    /**
     * Single delivery path for both outcomes; only the sink and the value differ between them.
     */
    private void deliver(ResultSink sink, Object value) {
        ArrayList args = JsBridgeFunctions.concatArgs(this.owner, this.extra, new Object[]{this, value});
        ResultHolder.deliver(sink, this.callback, this.holder, args, this.direct);
    }

    @Override
    public final void onResult(Object result) {
        deliver(this.onResult, result);
    }

    @Override
    public final void onError(Throwable error) {
        deliver(this.onError, error);
    }
}
