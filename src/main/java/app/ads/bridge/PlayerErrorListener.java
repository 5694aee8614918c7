/*
 * Gets both the VideoPlayer and the underlying MediaPlayer, along with the platform's what and
 * extra error codes.
 */
package app.ads.bridge;

import android.media.MediaPlayer;

// Told of a video player's media errors; true when handled.
public interface PlayerErrorListener {
    boolean onError(VideoPlayer player, MediaPlayer mediaPlayer, int what, int extra);
}
