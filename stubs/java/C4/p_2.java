// Stand-in for the Countly analytics SDK (obfuscated internals): the device-id module; it keeps the id it is changed to.
package C4;

import android.util.Log;

import app.ads.bridge.O_2;

public class p_2 {
    public final Object a_3;
    public final u_2 b;
    public final O_2 m = new O_2(this);
    private String mDeviceId;

    p_2(Object lock, u_2 logger) {
        a_3 = lock;
        b = logger;
    }

    /** Changes the device id without merging the old id's data. */
    public void c(String deviceId) {
        mDeviceId = deviceId;
        Log.i("Countly", "device id " + deviceId);
    }
}
