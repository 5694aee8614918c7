package app.ads.bridge;

import app.ads.core.Context2;

import com.vungle.ads.internal.model.AdPayload;

import java.util.ArrayList;

public final class AdUnitProvider implements BridgeHandler {

  public final VungleOwner owner;

  public AdUnitProvider(VungleOwner owner) {
    this.owner = owner;
  }

  @Override
  public Object invoke(ArrayList arr, Context2 ctx) {
    AdPayload payload = (AdPayload) arr.get(0);
    owner.getClass();
    return payload.adUnit();
  }
}
