/*
 * Bridge handler that reads the vastMediaFileScenario field of the VastScenario passed as the
 * first argument.
 */
package app.ads.bridge;

import com.smaato.sdk.video.vast.model.VastScenario;

import app.ads.core.ValueHolder;

import java.util.ArrayList;

public final class VastMediaFileGetter implements BridgeHandler {
   public final PresenterOwner owner;

   public VastMediaFileGetter(PresenterOwner owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(ArrayList args, ValueHolder context) {
      PresenterOwner owner = this.owner;
      VastScenario scenario = (VastScenario)args.get(0);
      // Null check on owner; its value is otherwise not used.
      owner.getClass();
      return scenario.vastMediaFileScenario;
   }
}
