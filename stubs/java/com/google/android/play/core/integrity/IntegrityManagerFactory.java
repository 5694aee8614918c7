// Stand-in for Google Play Integrity (Standard API): makes the integrity manager for a context.
package com.google.android.play.core.integrity;

import android.content.Context;

public class IntegrityManagerFactory {
    public static StandardIntegrityManager createStandard(Context context) {
        return new DeviceIntegrityManager(context);
    }
}
