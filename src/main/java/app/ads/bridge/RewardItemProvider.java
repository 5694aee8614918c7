/*
 * Bridge handler that casts the first argument to a PAGRewardItem and returns its reward name; ctx
 * is unused and the owner is only null-checked.
 */
package app.ads.bridge;

import app.ads.core.ValueHolder;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;

import java.util.ArrayList;

public final class RewardItemProvider implements BridgeHandler {

  public final TabSource owner;

  public RewardItemProvider(TabSource owner) {
    this.owner = owner;
  }

  @Override
  public Object invoke(ArrayList arr, ValueHolder ctx) {
    PAGRewardItem item = (PAGRewardItem) arr.get(0);
    owner.getClass();
    return item.getRewardName();
  }
}
