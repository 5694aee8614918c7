// Stand-in for Yandex Mobile Ads: a reward, holding its amount.
package com.yandex.mobile.ads.rewarded;

public class Reward {
    private final int amount;

    public Reward(int amount) {
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }
}
