/*
 * Bridge handler that reads the videoClicks field of the VastMediaFileScenario passed as the first
 * argument.
 */
package app.ads.bridge;

import com.smaato.sdk.video.vast.model.VastMediaFileScenario;

import app.ads.core.ValueHolder;

import java.util.ArrayList;

public final class VastVideoClicksGetter implements BridgeHandler {
   public final PresenterOwner owner;

   public VastVideoClicksGetter(PresenterOwner owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(ArrayList args, ValueHolder context) {
      PresenterOwner owner = this.owner;
      VastMediaFileScenario scenario = (VastMediaFileScenario)args.get(0);
      // Null check on owner; its value is otherwise not used.
      owner.getClass();
      return scenario.videoClicks;
   }
}
