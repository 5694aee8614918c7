/*
 * Captures the arguments of one player error so the call can run later on another thread. run
 * forwards them unchanged to the listener's delegate, which is read when run executes, not when
 * the task is built.
 */
package app.ads.bridge;

import android.media.MediaPlayer;

// Gives a player error to the wrapped listener (posted to the main thread).
public final class ErrorDispatchTask implements Runnable {
    public final MainThreadErrorListener listener;
    public final VideoPlayer player;
    public final MediaPlayer mediaPlayer;
    public final int what;
    public final int extra;

    public ErrorDispatchTask(MainThreadErrorListener listener, VideoPlayer player, MediaPlayer mediaPlayer, int what, int extra) {
        this.listener = listener;
        this.player = player;
        this.mediaPlayer = mediaPlayer;
        this.what = what;
        this.extra = extra;
    }

    @Override
    public final void run() {
        this.listener.delegate.onError(this.player, this.mediaPlayer, this.what, this.extra);
    }
}
