// Stand-in for Fyber FairBid: the SDK entry and its config, holding the app id.
package com.fyber;

public final class FairBid {
    public static final class AdsConfig {
        public final String appId;

        public AdsConfig(String appId) {
            this.appId = appId;
        }
    }
}
