/*
 * Bridge handler that returns the app ID from the APPStatus passed as the first argument.
 */
package app.ads.bridge;

import com.qq.e.comm.managers.status.APPStatus;

import app.ads.core.ValueHolder;

import java.util.ArrayList;

public final class AppIdGetter implements BridgeHandler {
   public final InterstitialOwner owner;

   public AppIdGetter(InterstitialOwner owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(ArrayList args, ValueHolder context) {
      APPStatus status = (APPStatus)args.get(0);
      // Serves only as a null check on owner.
      this.owner.getClass();
      return status.getAPPID();
   }
}
