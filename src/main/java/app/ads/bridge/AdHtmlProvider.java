package app.ads.bridge;

import app.ads.core.Context2;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.AdData;

public final class AdHtmlProvider implements BridgeHandler {

  public final OwnerHolder owner;

  public AdHtmlProvider(OwnerHolder owner) {
    this.owner = owner;
  }

  @Override
  public Object invoke(ArrayList arr, Context2 ctx) {
    AdData data = (AdData) arr.get(0);
    owner.getClass();
    return data.getHtml();
  }
}
