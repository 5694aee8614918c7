/*
 * Bridge handler that returns the campaign id of a FairBid ImpressionData passed first in the
 * list; an empty list makes arr.get(0) throw IndexOutOfBoundsException.
 */
package app.ads.bridge;

import app.ads.core.ValueHolder;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.ArrayList;

public final class CampaignIdProvider implements BridgeHandler {

  public final AdsOwner owner;

  public CampaignIdProvider(AdsOwner owner) {
    this.owner = owner;
  }

  @Override
  public Object invoke(ArrayList arr, ValueHolder ctx) {
    ImpressionData data = (ImpressionData) arr.get(0);
    owner.getClass();
    return data.getCampaignId();
  }
}
