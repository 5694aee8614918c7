/*
 * Single-method contract implemented by MediaPreparedWrapper; each call arrives with an ErrorEvent
 * and the player.
 */
package app.ads.bridge;

import android.media.MediaPlayer;

// A handler of a media player's prepared callback, told through an ErrorEvent.
public interface MediaPlayerListener {
    void onError(ErrorEvent event, MediaPlayer player);
}
