/*
 * Bridge handler that casts its first argument to a Yandex Reward and returns its amount; invoke
 * never reads the owner field.
 */
package app.ads.bridge;

import com.yandex.mobile.ads.rewarded.Reward;

import java.util.ArrayList;

import app.ads.core.ValueHolder;

public final class RewardAmountResolver implements BridgeHandler {
    public final VideoControllerSource owner;

    public RewardAmountResolver(VideoControllerSource owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, ValueHolder invocation) {
        Reward reward = (Reward) args.get(0);
        return reward.getAmount();
    }
}
