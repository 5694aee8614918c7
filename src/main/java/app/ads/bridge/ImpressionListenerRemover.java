/*
 * Bridge handler that unregisters the ImpressionDataListener in the first argument from IronSource
 * and returns null.
 */
package app.ads.bridge;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

import app.ads.core.ValueHolder;

import java.util.ArrayList;

public final class ImpressionListenerRemover implements BridgeHandler {
   public final IronSourceBridge owner;

   public ImpressionListenerRemover(IronSourceBridge owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(ArrayList args, ValueHolder context) {
      ImpressionDataListener listener = (ImpressionDataListener)args.get(0);
      // Null check on owner; the listener is removed only if owner is non-null.
      this.owner.getClass();
      IronSource.removeImpressionDataListener(listener);
      return null;
   }
}
