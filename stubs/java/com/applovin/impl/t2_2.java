// Stand-in for the AppLovin MAX SDK (an R8-renamed internal): tells the review listener the creative id.
package com.applovin.impl;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;

public class t2_2 {
    public static void E(MaxAdReviewListener listener, String creativeId, MaxAd ad) {
        listener.onCreativeIdGenerated(creativeId, ad);
    }
}
