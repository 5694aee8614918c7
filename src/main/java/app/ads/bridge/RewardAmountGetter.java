/*
 * Bridge handler that returns the reward amount of the PAGRewardItem passed as the first argument.
 */
package app.ads.bridge;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;

import app.ads.core.ValueHolder;

import java.util.ArrayList;

public final class RewardAmountGetter implements BridgeHandler {
   public final TabSource tabSource;

   public RewardAmountGetter(TabSource tabSource) {
      this.tabSource = tabSource;
   }

   @Override
   public final Object invoke(ArrayList args, ValueHolder context) {
      PAGRewardItem item = (PAGRewardItem)args.get(0);
      // Null check on tabSource only; its value is not used.
      this.tabSource.getClass();
      return item.getRewardAmount();
   }
}
