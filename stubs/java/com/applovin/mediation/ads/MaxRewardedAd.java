// Stand-in for AppLovin MAX SDK: the rewarded ad of one ad unit (one instance per id); a played-through ad grants the unit's reward, which this stand-in has none of (amount 0).
package com.applovin.mediation.ads;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd extends FullscreenAd {
    private static final Map<String, MaxRewardedAd> sInstances = new HashMap<>();

    private MaxRewardedAd(String adUnitId) {
        super(adUnitId, MaxAdFormat.REWARDED);
    }

    public static synchronized MaxRewardedAd getInstance(String adUnitId, Context context) {
        MaxRewardedAd ad = sInstances.get(adUnitId);
        if (ad == null) {
            ad = new MaxRewardedAd(adUnitId);
            sInstances.put(adUnitId, ad);
        }
        return ad;
    }

    public void setListener(MaxRewardedAdListener listener) {
        mListener = listener;
    }

    @Override
    void onPlayedThrough(MaxAd ad) {
        ((MaxRewardedAdListener) mListener).onUserRewarded(ad, new MaxReward() {
            public String getLabel() {
                return "";
            }

            public int getAmount() {
                return 0;
            }
        });
    }
}
