/*
 * Passes itself as the event so the handler can tell which listener fired. The handler is called
 * synchronously, on the same thread that delivers the player's completion.
 */
package app.ads.bridge;

import android.media.MediaPlayer;

// The completion listener set on a media player: hands each call to its handler.
public final class PlayerEvent implements MediaPlayer.OnCompletionListener {
    public final MediaPlayerCallback handler;

    public PlayerEvent(MediaPlayerCallback handler) {
        this.handler = handler;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        this.handler.onEvent(this, player);
    }
}
