package com.fennozo.androidutils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.Network;
import com.cocos.game.AppActivity;
import com.cocos.game.Logs;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetwork;

@RunWith(RobolectricTestRunner.class)
public class NetworkStatusTest {
    @Test
    public void requestedNetworkStateReachesTheEngine() {
        AppActivity activity = Logs.start();
        NetworkStatus.requestNetworkStatus();
        ConnectivityManager cm = activity.getSystemService(ConnectivityManager.class);
        ConnectivityManager.NetworkCallback callback = shadowOf(cm).getNetworkCallbacks().iterator().next();
        Network network = ShadowNetwork.newInstance(1);
        callback.onAvailable(network);
        callback.onLost(network);
        callback.onUnavailable();
        assertEquals(Arrays.asList("onNetworkStatusChanged(0,true)", "onNetworkStatusChanged(0,false)",
                "onNetworkStatusChanged(0,false)"), Logs.nativeSide());
    }
}
