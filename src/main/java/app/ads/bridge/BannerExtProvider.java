/*
 * Bridge handler returning the ext proto list of an adcom Display Banner given as the first
 * argument; owner is only touched by a getClass() null check.
 */
package app.ads.bridge;

import app.ads.core.ValueHolder;

import com.explorestack.protobuf.adcom.Ad;

import java.util.ArrayList;

public final class BannerExtProvider implements BridgeHandler {

  public final BidMachineOwner owner;

  public BannerExtProvider(BidMachineOwner owner) {
    this.owner = owner;
  }

  @Override
  public Object invoke(ArrayList arr, ValueHolder ctx) {
    Ad.Display.Banner banner = (Ad.Display.Banner) arr.get(0);
    owner.getClass();
    return banner.getExtProtoList();
  }
}
