// Stand-in for Google UMP (User Messaging Platform): hands out the app's one consent state.
package com.google.android.ump;

import android.content.Context;

public class UserMessagingPlatform {
    private static ConsentInformation sConsentInformation;

    /**
     * The context is ignored, unlike UMP.
     */
    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (sConsentInformation == null) sConsentInformation = new ConsentInformation();
        return sConsentInformation;
    }
}
