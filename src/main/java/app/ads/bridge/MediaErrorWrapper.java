/*
 * Forwards media player errors to a delegate on the main thread. The delegate runs later, so its
 * boolean answer can't be returned to the player, and onError reports false on every call whatever
 * the delegate decides.
 */
package app.ads.bridge;

import android.media.MediaPlayer;

// Hands the error callback to the listener on the main thread; the player goes on to its own handling.
public final class MediaErrorWrapper implements MediaErrorListener {
    public final MediaErrorListener delegate;

    public MediaErrorWrapper(MediaErrorListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean onError(MediaPlayer player, int what, int extra) {
        MainThreadPoster.post(() -> this.delegate.onError(player, what, extra));
        return false;
    }
}
