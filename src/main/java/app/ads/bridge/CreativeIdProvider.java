/*
 * Bridge handler that casts the first argument to an InterstitialAdBase and returns its creative
 * id; a null owner throws NullPointerException after the cast but before the id is read.
 */
package app.ads.bridge;

import app.ads.core.ValueHolder;

import com.smaato.sdk.interstitial.InterstitialAdBase;

import java.util.ArrayList;

public final class CreativeIdProvider implements BridgeHandler {

  public final PresenterOwner owner;

  public CreativeIdProvider(PresenterOwner owner) {
    this.owner = owner;
  }

  @Override
  public Object invoke(ArrayList arr, ValueHolder ctx) {
    InterstitialAdBase ad = (InterstitialAdBase) arr.get(0);
    owner.getClass();
    return ad.getCreativeId();
  }
}
