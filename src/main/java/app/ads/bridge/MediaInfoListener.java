/*
 * Gives wrappers and listeners one shared type over the platform's info listener.
 */
package app.ads.bridge;

import android.media.MediaPlayer;

public interface MediaInfoListener extends MediaPlayer.OnInfoListener {
}
