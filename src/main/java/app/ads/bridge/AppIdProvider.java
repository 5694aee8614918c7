/*
 * Bridge handler that reads the appId field from a FairBid AdsConfig passed as the first argument;
 * the ctx argument goes unused.
 */
package app.ads.bridge;

import app.ads.core.ValueHolder;

import com.fyber.FairBid;

import java.util.ArrayList;

public final class AppIdProvider implements BridgeHandler {

  public final AdsOwner owner;

  public AppIdProvider(AdsOwner owner) {
    this.owner = owner;
  }

  @Override
  public Object invoke(ArrayList arr, ValueHolder ctx) {
    FairBid.AdsConfig cfg = (FairBid.AdsConfig) arr.get(0);
    owner.getClass();
    return cfg.appId;
  }
}
