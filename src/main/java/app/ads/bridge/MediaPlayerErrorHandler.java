/*
 * MediaPlayer error listener that forwards each error into the JS bridge. It combines the stored
 * handler list with itself, the event and the player through JsBridgeFunctions.concatArgs. It then
 * calls the stored result sink with the stored command callback, that callback's target, the
 * stored JSON holder and the combined arguments.
 */
package app.ads.bridge;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

public final class MediaPlayerErrorHandler implements MediaPlayerListener {
    public final JsBridgeFunctions listenerOwner;
    public final ResultSink errorHandler;
    public final CommandCallback errorDelegate;
    public final JsonHolder errorArgs;
    public final List handlers;

    public MediaPlayerErrorHandler(JsBridgeFunctions listenerOwner, ResultSink errorHandler, CommandCallback errorDelegate, JsonHolder errorArgs, List handlers) {
        this.listenerOwner = listenerOwner;
        this.errorHandler = errorHandler;
        this.errorDelegate = errorDelegate;
        this.errorArgs = errorArgs;
        this.handlers = handlers;
    }

    @Override
    public final void onError(ErrorEvent event, MediaPlayer player) {
        Object[] params = new Object[]{this, event, player};
        ArrayList args = JsBridgeFunctions.concatArgs(listenerOwner, handlers, params);
        errorHandler.call(errorDelegate, errorDelegate.target, errorArgs, args);
    }
}
