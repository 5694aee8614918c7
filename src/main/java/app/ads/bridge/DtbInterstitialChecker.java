/*
 * Bridge handler that reports whether the DTBAdSize in the first argument is an interstitial size.
 */
package app.ads.bridge;

import com.amazon.device.ads.DTBAdSize;

import app.ads.core.ValueHolder;

import java.util.ArrayList;

public final class DtbInterstitialChecker implements BridgeHandler {
   public final RenderingMapSource source;

   public DtbInterstitialChecker(RenderingMapSource source) {
      this.source = source;
   }

   @Override
   public final Object invoke(ArrayList args, ValueHolder context) {
      DTBAdSize size = (DTBAdSize)args.get(0);
      // Null check on source only.
      this.source.getClass();
      return size.isInterstitialAd();
   }
}
