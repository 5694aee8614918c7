/*
 * View.OnClickListener that first reports each click to a ClickHandler, then passes it on to the
 * listener it wraps.
 */
package app.ads.bridge;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ClickListenerWrapper extends ListenerWrapperBase implements View.OnClickListener {
    public static final String TAG = StringFog.decrypt("", "");
    public final ClickHandler clickHandler;

    public ClickListenerWrapper(View.OnClickListener listener, ClickHandler handler) {
        super(listener);
        clickHandler = handler;
    }

    @Override
    public final void onClick(View v) {
        // Anything thrown by the handler is caught and logged, so it does not keep the click from
        // reaching the wrapped listener.
        try {
            clickHandler.handleClick(this, v);
        } catch (Throwable e) {
            String msg = StringFog.decrypt("", "");
            ApiHelperBase.logError(TAG, msg, e, false);
        }

        // When no listener was wrapped, only the handler sees the click.
        Object listener = this.listener;
        if (listener != null) {
            ((View.OnClickListener) listener).onClick(v);
        }

    }
}
