/*
 * Bridge handler that returns the media file of the VideoAd passed as the first argument.
 */
package app.ads.bridge;

import com.yandex.mobile.ads.video.playback.model.VideoAd;

import app.ads.core.ValueHolder;

import java.util.ArrayList;

public final class VideoMediaFileGetter implements BridgeHandler {
   public final VideoControllerSource source;

   public VideoMediaFileGetter(VideoControllerSource source) {
      this.source = source;
   }

   @Override
   public final Object invoke(ArrayList args, ValueHolder context) {
      VideoAd ad = (VideoAd)args.get(0);
      // Null check on source only; its value is not used.
      this.source.getClass();
      return ad.getMediaFile();
   }
}
