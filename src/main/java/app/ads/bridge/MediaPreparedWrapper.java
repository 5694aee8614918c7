/*
 * Posts each call to the main thread as a DispatchTask holding this wrapper, the event and the
 * player. onError returns right after queuing, and the delegate is reached only through that task.
 */
package app.ads.bridge;

import android.media.MediaPlayer;

// Hands the prepared callback to the listener on the main thread (DispatchTask kind 12).
public final class MediaPreparedWrapper implements MediaPlayerListener {
    public final MediaPlayerListener delegate;

    public MediaPreparedWrapper(MediaPlayerListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onError(ErrorEvent event, MediaPlayer player) {
        MainThreadPoster.post(new DispatchTask(this, event, player, 12));
    }
}
