package app.ads.bridge;

import com.yandex.mobile.ads.rewarded.Reward;

import java.util.ArrayList;

import app.ads.core.Context2;

public final class RewardAmountResolver implements BridgeHandler {
    public final VideoControllerSource owner;

    public RewardAmountResolver(VideoControllerSource owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, Context2 context2) {
        Reward reward = (Reward) args.get(0);
        return reward.getAmount();
    }
}
