/*
 * Wraps a player error listener so that errors are handled on the main thread: onError posts an
 * ErrorDispatchTask carrying this wrapper, both players and both codes.
 */
package app.ads.bridge;

import android.media.MediaPlayer;

public final class MainThreadErrorListener implements PlayerErrorListener {
    public final PlayerErrorListener delegate;

    public MainThreadErrorListener(PlayerErrorListener delegate) {
        this.delegate = delegate;
    }

    @Override public final boolean onError(VideoPlayer player, MediaPlayer mediaPlayer, int i, int i2) {
        MainThreadPoster.post(new ErrorDispatchTask(
            this,
            player,
            mediaPlayer,
            i,
            i2
        ));
        // false is returned at once, because the posted task runs later and its outcome cannot
        // shape this return value.
        return false;
    }
}
