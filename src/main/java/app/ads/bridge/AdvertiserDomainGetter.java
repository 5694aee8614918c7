/*
 * Bridge handler that returns the advertiser domain of the ImpressionData passed as the first
 * argument.
 */
package app.ads.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import app.ads.core.ValueHolder;

import java.util.ArrayList;

public final class AdvertiserDomainGetter implements BridgeHandler {
   public final FairBidBridge owner;

   public AdvertiserDomainGetter(FairBidBridge owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(ArrayList args, ValueHolder context) {
      ImpressionData data = (ImpressionData)args.get(0);
      // Throws NullPointerException if owner is null; the value itself is not used.
      this.owner.getClass();
      return data.getAdvertiserDomain();
   }
}
