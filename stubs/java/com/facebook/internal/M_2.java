// Stand-in for the Facebook SDK: its checks; n() fails unless the SDK was initialised.
package com.facebook.internal;

import com.facebook.t_2;
import com.facebook.y_2;

public final class M_2 {
    public static void n() {
        if (!y_2.isInitialized()) {
            throw new t_2("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.");
        }
    }
}
