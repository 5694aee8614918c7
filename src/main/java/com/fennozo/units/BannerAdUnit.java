/*
 * Adds banner placement to an ad unit. show takes a container view and a banner listener, and hide
 * takes no arguments.
 */
package com.fennozo.units;

import android.app.Activity;
import android.view.View;

import com.fennozo.IBannerListener;

public interface BannerAdUnit extends IAdUnit {
    void show(Activity activity, View bannerContainer, IBannerListener bannerListener, String location, String placement);

    void hide();
}
