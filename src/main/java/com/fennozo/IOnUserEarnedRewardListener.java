/*
 * Told the reward amount when the user earns a rewarded ad's reward.
 */
package com.fennozo;

public interface IOnUserEarnedRewardListener {
    void onUserEarnedReward(double amount);
}
