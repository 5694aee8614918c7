/*
 * Bridge handler that returns the ad parameter of a FiveAdInterface supplied as the first
 * argument; only arr.get(0) is used and ctx is ignored.
 */
package app.ads.bridge;

import app.ads.core.ValueHolder;

import com.five_corp.ad.FiveAdInterface;

import java.util.ArrayList;

public final class FiveAdParamProvider implements BridgeHandler {

  public final FiveAdOwner owner;

  public FiveAdParamProvider(FiveAdOwner owner) {
    this.owner = owner;
  }

  @Override
  public Object invoke(ArrayList arr, ValueHolder ctx) {
    FiveAdInterface fiveAd = (FiveAdInterface) arr.get(0);
    owner.getClass();
    return fiveAd.getAdParameter();
  }
}
