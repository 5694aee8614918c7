/*
 * Decorates a FullScreenContentCallback so that every one of its five events is first reported
 * through outer.reportCallback, with this wrapper, the listener, an event name and the event's
 * arguments, and then forwarded to the wrapped delegate. getDelegate exposes the wrapped callback
 * through DelegateHolder. The delegate may be null, in which case events are only reported.
 */
package app.ads.bridge;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.ironsource.adqualitysdk.sdk.StringFog;

import app.ads.core.ValueHolder;

public final class FullScreenCallbackWrapper extends FullScreenContentCallback implements DelegateHolder {
    public final MediaViewHolder outer;
    public final FullScreenContentCallback delegate;
    public final ValueHolder listener;

    /**
     * The delegate may be null; each event method checks it before forwarding.
     */
    public FullScreenCallbackWrapper(MediaViewHolder outer, FullScreenContentCallback delegate, ValueHolder listener) {
        this.outer = outer;
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public final Object getDelegate() {
        return this.delegate;
    }

    @Override
    public final void onAdClicked() {
        // The report is made before forwarding, so it is issued even if the delegate later throws.
        // Events without data pass an empty argument array.
        this.outer.reportCallback(this, this.listener, StringFog.decrypt("", ""), new Object[0]);
        // Reads the delegate once into a local so the null check and the call use the same
        // reference.
        final FullScreenContentCallback callback = this.delegate;
        if (callback != null) {
            callback.onAdClicked();
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        this.outer.reportCallback(this, this.listener, StringFog.decrypt("", ""), new Object[0]);
        final FullScreenContentCallback callback = this.delegate;
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // The AdError is the only reported argument, and the same object is then passed on to the
        // delegate.
        this.outer.reportCallback(this, this.listener, StringFog.decrypt("", ""), new Object[]{adError});
        final FullScreenContentCallback callback = this.delegate;
        if (callback != null) {
            callback.onAdFailedToShowFullScreenContent(adError);
        }
    }

    @Override
    public final void onAdImpression() {
        this.outer.reportCallback(this, this.listener, StringFog.decrypt("", ""), new Object[0]);
        final FullScreenContentCallback callback = this.delegate;
        if (callback != null) {
            callback.onAdImpression();
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        this.outer.reportCallback(this, this.listener, StringFog.decrypt("", ""), new Object[0]);
        final FullScreenContentCallback callback = this.delegate;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
    }
}
