/*
 * Checks the country code, country name, device name and SDK version read by PlatformUtils. The
 * locale comes from Robolectric qualifiers and the network country from the TelephonyManager
 * shadow.
 */
package com.fennozo.androidutils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.telephony.TelephonyManager;
import com.cocos.game.Logs;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PlatformUtilsTest {
    @Test
    public void countryComesFromTheLocaleAndTheNetworkOverridesIt() {
        // The qualifiers are set before Logs.start(), so the en-rGB locale is already in place
        // when the country is read.
        RuntimeEnvironment.setQualifiers("en-rGB");
        Logs.start();
        assertEquals("GB", PlatformUtils.getCountryCode());
        assertEquals("United Kingdom", PlatformUtils.getCountryName());
        TelephonyManager tm = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
        // Once a network country ISO is set, it takes precedence over the locale and is returned
        // as given: lowercase at, not upper-cased.
        shadowOf(tm).setNetworkCountryIso("at");
        assertEquals("at", PlatformUtils.getCountryCode());
    }

    @Test
    public void languageOnlyLocaleFallsBackToUnitedStates() {
        // The locale fr names only a language and no region, so both the code and the name fall
        // back to the United States.
        RuntimeEnvironment.setQualifiers("fr");
        Logs.start();
        assertEquals("US", PlatformUtils.getCountryCode());
        assertEquals("United States", PlatformUtils.getCountryName());
    }

    @Test
    public void deviceNameAndSdkVersion() {
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "acme");
        ReflectionHelpers.setStaticField(Build.class, "MODEL", "Phone 9");
        // The instance is discarded; the getters below are static. Build fields are patched before
        // this call.
        new PlatformUtils(RuntimeEnvironment.getApplication(), 42, "2.3.1", true);
        // The manufacturer acme is upper-cased and joined to the model with a single space.
        assertEquals("ACME Phone 9", PlatformUtils.getDeviceName());
        assertEquals(String.valueOf(Build.VERSION.SDK_INT), PlatformUtils.getDeviceSdkVersion());
    }
}
