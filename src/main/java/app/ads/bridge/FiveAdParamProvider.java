package app.ads.bridge;

import app.ads.core.Context2;

import com.five_corp.ad.FiveAdInterface;

import java.util.ArrayList;

public final class FiveAdParamProvider implements BridgeHandler {

  public final FiveAdOwner owner;

  public FiveAdParamProvider(FiveAdOwner owner) {
    this.owner = owner;
  }

  @Override
  public Object invoke(ArrayList arr, Context2 ctx) {
    FiveAdInterface fiveAd = (FiveAdInterface) arr.get(0);
    owner.getClass();
    return fiveAd.getAdParameter();
  }
}
