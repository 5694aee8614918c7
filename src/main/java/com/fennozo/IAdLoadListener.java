/*
 * Callback for a unit's load: the loaded unit, or its id with an error.
 */
package com.fennozo;

import com.fennozo.units.IAdUnit;

public interface IAdLoadListener {
    void onAdLoaded(IAdUnit adUnit, double revenue);

    void onAdFailedToLoad(String adUnitId, String errorMessage);
}
