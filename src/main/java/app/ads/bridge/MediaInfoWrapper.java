/*
 * Forwards info callbacks to a delegate on the main thread. Because the delegate runs after onInfo
 * has returned, onInfo always answers false and the delegate's own result is dropped.
 */
package app.ads.bridge;

import android.media.MediaPlayer;

// Hands the info callback to the listener on the main thread.
public final class MediaInfoWrapper implements MediaInfoListener {
    public final MediaInfoListener delegate;

    public MediaInfoWrapper(MediaInfoListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean onInfo(MediaPlayer player, int what, int extra) {
        MainThreadPoster.post(() -> this.delegate.onInfo(player, what, extra));
        return false;
    }
}
