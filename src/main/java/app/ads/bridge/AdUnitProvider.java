/*
 * Bridge handler that casts the first argument to a Vungle AdPayload and returns its ad unit; a
 * wrong type in that slot throws ClassCastException.
 */
package app.ads.bridge;

import app.ads.core.ValueHolder;

import com.vungle.ads.internal.model.AdPayload;

import java.util.ArrayList;

public final class AdUnitProvider implements BridgeHandler {

  public final VungleOwner owner;

  public AdUnitProvider(VungleOwner owner) {
    this.owner = owner;
  }

  @Override
  public Object invoke(ArrayList arr, ValueHolder ctx) {
    AdPayload payload = (AdPayload) arr.get(0);
    owner.getClass();
    return payload.adUnit();
  }
}
