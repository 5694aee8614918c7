/*
 * Wraps a completion handler so its work runs on the main thread. onEvent returns right after
 * posting a DispatchTask that holds this wrapper, the event and the player, so the caller is never
 * blocked by the delegate.
 */
package app.ads.bridge;

import android.media.MediaPlayer;

// Hands the completion callback to the listener on the main thread (DispatchTask kind 14).
public final class MediaCompletionWrapper implements MediaPlayerCallback {
    public final MediaPlayerCallback delegate;

    public MediaCompletionWrapper(MediaPlayerCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onEvent(PlayerEvent event, MediaPlayer player) {
        MainThreadPoster.post(new DispatchTask(this, event, player, 14));
    }
}
