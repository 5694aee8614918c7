/*
 * Bridge handler that loads a Placement by ID from the Repository passed as the first argument,
 * with the ID in the second.
 */
package app.ads.bridge;

import com.vungle.warren.model.Placement;
import com.vungle.warren.persistence.Repository;

import app.ads.core.ValueHolder;

import java.util.ArrayList;

public final class PlacementLoader implements BridgeHandler {
   public final VungleBridge owner;

   public PlacementLoader(VungleBridge owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(ArrayList args, ValueHolder context) {
      Repository repository = (Repository)args.get(0);
      String placementId = (String)args.get(1);
      this.owner.getClass();
      // The result of load is unwrapped with get() and cast to Placement.
      return (Placement)repository.load(placementId, Placement.class).get();
   }
}
