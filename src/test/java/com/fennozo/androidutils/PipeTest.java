package com.fennozo.androidutils;

import static org.junit.Assert.assertTrue;

import com.cocos.game.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PipeTest {
    @Test
    public void nativeLogs() {
        Robolectric.buildActivity(AppActivity.class).setup();
        new AndroidUtilsListener(7).onNetworkStatusChanged(true);
        assertTrue(ShadowLog.getLogsForTag("native").get(0).msg.equals("onNetworkStatusChanged(7,true)"));
    }
}
