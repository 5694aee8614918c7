/*
 * Bridge handler that reads the first argument as an AdView and returns that view's video
 * controller.
 */
package app.ads.bridge;

import com.google.android.gms.ads.AdView;

import app.ads.core.ValueHolder;

import java.util.ArrayList;

public final class AdViewVideoControllerGetter implements BridgeHandler {
   public final MediaViewHolder holder;

   public AdViewVideoControllerGetter(MediaViewHolder holder) {
      this.holder = holder;
   }

   @Override
   public final Object invoke(ArrayList args, ValueHolder context) {
      // Only a null check on holder; a null holder throws NullPointerException.
      this.holder.getClass();
      return ((AdView)ApiHelperBase.getArg(args, 0, AdView.class)).getVideoController();
   }
}
