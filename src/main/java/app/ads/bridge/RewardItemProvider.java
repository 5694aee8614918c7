package app.ads.bridge;

import app.ads.core.Context2;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;

import java.util.ArrayList;

public final class RewardItemProvider implements BridgeHandler {

  public final TabSource owner;

  public RewardItemProvider(TabSource owner) {
    this.owner = owner;
  }

  @Override
  public Object invoke(ArrayList arr, Context2 ctx) {
    PAGRewardItem item = (PAGRewardItem) arr.get(0);
    owner.getClass();
    return item.getRewardName();
  }
}
