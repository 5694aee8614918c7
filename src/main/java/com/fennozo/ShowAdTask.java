/*
 * Captures everything needed to show one ad unit, so the show can run later as a Runnable. run
 * logs adName under the loader's TAG and hands adUnit, placement and extra to loader.showAdUnit.
 */
package com.fennozo;

import android.util.Log;

import com.fennozo.units.IAdUnit;

public final class ShowAdTask implements Runnable {
  public final FullScreenAdLoader loader;
  public final String adName;
  public final IAdUnit adUnit;
  public final String placement;
  public final String extra;
  
  public ShowAdTask(FullScreenAdLoader loader, String adName, IAdUnit adUnit, String placement, String extra) {
    this.loader = loader;
    this.adName = adName;
    this.adUnit = adUnit;
    this.placement = placement;
    this.extra = extra;
  }
  
  public final void run() {
    Log.d(loader.TAG, "Ad Show: " + this.adName);
    loader.showAdUnit(this.adUnit, this.placement, this.extra);
  }
}
