/*
 * Gives wrappers and listeners one shared type over the platform's error listener.
 */
package app.ads.bridge;

import android.media.MediaPlayer;

public interface MediaErrorListener extends MediaPlayer.OnErrorListener {
}
