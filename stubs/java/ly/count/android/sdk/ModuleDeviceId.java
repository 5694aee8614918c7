// Stand-in for the Countly analytics SDK: the device-id module and its public interface; it keeps the id it is changed to.
package ly.count.android.sdk;

import android.util.Log;

public class ModuleDeviceId {
    public final Countly core;
    public final ModuleLog L;
    public final DeviceId m = new DeviceId(this);
    private String mDeviceId;

    ModuleDeviceId(Countly core) {
        this.core = core;
        this.L = core.a;
    }

    /** Changes the device id without merging the old id's data. */
    public void changeDeviceIdWithoutMerge(String deviceId) {
        mDeviceId = deviceId;
        Log.i("Countly", "device id " + deviceId);
    }

    /** The module's public interface, which holds the module in b. */
    public static class DeviceId {
        public final Object b;

        public DeviceId(Object module) {
            b = module;
        }
    }
}
