/*
 * Registers itself as the player's error listener when constructed and forwards each error with
 * itself attached, so the listener knows which wrapper the player belongs to.
 */
package app.ads.bridge;

import android.media.MediaPlayer;

// A media player with the listener told of its errors.
public final class VideoPlayer implements MediaPlayer.OnErrorListener {
    public final MediaPlayer mediaPlayer;
    public final PlayerErrorListener errorListener;

    public VideoPlayer(MediaPlayer mediaPlayer, PlayerErrorListener errorListener) {
        this.mediaPlayer = mediaPlayer;
        this.errorListener = errorListener;
        // This replaces any error listener the player had. The listener's return value becomes the
        // player's answer, where true means the error was handled.
        mediaPlayer.setOnErrorListener(this);
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        return this.errorListener.onError(this, mediaPlayer, what, extra);
    }
}
