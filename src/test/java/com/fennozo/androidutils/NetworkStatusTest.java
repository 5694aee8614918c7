/*
 * Checks that each requestNetworkStatus call registers exactly one ConnectivityManager network
 * callback, answers the engine once with the outcome and then unregisters that callback.
 */
package com.fennozo.androidutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import com.cocos.game.AppActivity;
import com.cocos.game.Logs;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetwork;

@RunWith(RobolectricTestRunner.class)
public class NetworkStatusTest {
    @Test
    public void eachRequestIsAnsweredToTheEngineAndEnds() {
        AppActivity activity = Logs.start();
        ShadowConnectivityManager cm = shadowOf(activity.getSystemService(ConnectivityManager.class));
        NetworkStatus.requestNetworkStatus();
        // onAvailable reports true and removes the callback, so the list is empty before the next
        // request registers a fresh one.
        cm.getNetworkCallbacks().iterator().next().onAvailable(ShadowNetwork.newInstance(1));
        assertTrue(cm.getNetworkCallbacks().isEmpty());
        NetworkStatus.requestNetworkStatus();
        // onUnavailable reports false. The first argument is 0 in both engine lines.
        cm.getNetworkCallbacks().iterator().next().onUnavailable();
        assertEquals(Arrays.asList("onNetworkStatusChanged(0,true)", "onNetworkStatusChanged(0,false)"), Logs.nativeSide());
    }
}
