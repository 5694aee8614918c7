/*
 * Receives a progress event together with its player; MediaProgressDispatcher implements it to hop
 * threads.
 */
package app.ads.bridge;

import android.media.MediaPlayer;

public interface MediaProgressListener {
    void dispatch(ProgressEvent event, MediaPlayer player);
}
