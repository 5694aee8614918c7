/*
 * Bridge handler that sets the RewardedAdEventListener in the second argument on the RewardedAd in
 * the first argument, and returns null.
 */
package app.ads.bridge;

import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;

import app.ads.core.ValueHolder;

import java.util.ArrayList;

public final class RewardedAdListenerSetter implements BridgeHandler {
   public final VideoControllerSource source;

   public RewardedAdListenerSetter(VideoControllerSource source) {
      this.source = source;
   }

   @Override
   public final Object invoke(ArrayList args, ValueHolder context) {
      RewardedAd ad = (RewardedAd)args.get(0);
      RewardedAdEventListener listener = (RewardedAdEventListener)args.get(1);
      // Null check on source; a null source fails before the listener is set.
      this.source.getClass();
      ad.setAdEventListener(listener);
      return null;
   }
}
