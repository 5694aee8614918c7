/*
 * Starts AppActivity through a full setup and checks the static activity reference, the first
 * native lines and the version read from the manifest. The log is not reset, so the startup lines
 * are present.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.fennozo.androidutils.PlatformUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    @Test
    public void startLoadsTheNativeSideAndJoinsTheHelpers() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        assertSame(activity, AppActivity.sActivity);
        // The ads SDK finished initialising and billing synced its purchases, both told to the engine.
        assertEquals("onAdsInitialized()", Logs.nativeSide().get(0));
        assertTrue(Logs.nativeSide().contains("onPurchases(synced,0,)"));
        // The version is the manifest's.
        assertEquals(1, PlatformUtils.getVersionCode());
        assertEquals("1.0", PlatformUtils.getVersionName());
    }
}
