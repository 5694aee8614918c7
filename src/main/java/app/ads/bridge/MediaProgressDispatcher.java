/*
 * Posts each progress callback to the main thread as DispatchTask kind 15 holding this dispatcher,
 * the event and the player. dispatch returns right after queuing, and the delegate is reached only
 * through that task.
 */
package app.ads.bridge;

import android.media.MediaPlayer;

// Hands the progress callback to the listener on the main thread.
public final class MediaProgressDispatcher implements MediaProgressListener {
    public final MediaProgressListener delegate;

    public MediaProgressDispatcher(MediaProgressListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void dispatch(ProgressEvent event, MediaPlayer player) {
        MainThreadPoster.post(new DispatchTask(this, event, player, 15));
    }
}
