/*
 * Bridge handler that takes an AdData object from the first argument slot and returns its HTML
 * markup; the ctx argument is ignored and owner is only null-checked.
 */
package app.ads.bridge;

import app.ads.core.ValueHolder;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.AdData;

public final class AdHtmlProvider implements BridgeHandler {

  public final OwnerHolder owner;

  public AdHtmlProvider(OwnerHolder owner) {
    this.owner = owner;
  }

  @Override
  public Object invoke(ArrayList arr, ValueHolder ctx) {
    AdData data = (AdData) arr.get(0);
    owner.getClass();
    return data.getHtml();
  }
}
