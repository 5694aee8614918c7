/*
 * Each onPrepared call is forwarded to the handler's onError, with this listener and the player,
 * so the handler tells callers apart by the first argument.
 */
package app.ads.bridge;

import android.media.MediaPlayer;

// The prepared listener set on a media player: hands each call to its handler.
public final class ErrorEvent implements MediaPlayer.OnPreparedListener {
    public final MediaPlayerListener handler;

    public ErrorEvent(MediaPlayerListener handler) {
        this.handler = handler;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        this.handler.onError(this, player);
    }
}
