// Stand-in for the Facebook SDK: its checks; n() fails unless the SDK was initialised.
package com.facebook.internal;

import com.facebook.FacebookException;
import com.facebook.FacebookSdk;

public final class M_2 {
    public static void n() {
        if (!FacebookSdk.isInitialized()) {
            // The SDK throws FacebookSdkNotInitializedException, a FacebookException subclass.
            throw new FacebookException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.");
        }
    }
}
