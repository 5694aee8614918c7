/*
 * Single-method contract that PlayerEvent calls and MediaCompletionWrapper implements to move the
 * work between threads.
 */
package app.ads.bridge;

import android.media.MediaPlayer;

// A handler of a media player's completion callback, told through a PlayerEvent.
public interface MediaPlayerCallback {
    void onEvent(PlayerEvent event, MediaPlayer player);
}
