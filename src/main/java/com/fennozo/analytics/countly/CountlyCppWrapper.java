package com.fennozo.analytics.countly;

import C4.d_2;
import C4.e_2;
import C4.f_2;
import C4.p_2;
import C4.q_2;
import C4.u_2;
import C4.z_2;

import android.content.Context;

import java.util.Map;

import app.ads.bridge.O_2;
import app.ads.bridge.yc;

/**
 * Static bridge to the analytics SDK. Every call except the five-argument logCustomEvent returns
 * silently until isInitialized() reports true.
 */
public class CountlyCppWrapper {

    public static void setCurrentScreen(String nameScreen){
        if (!isInitialized()) {
            return;
        }
        e_2 countly = d_2.a;
        yc views;
        // The isInitialized() guard has already required g to be true, so normally views is
        // assigned in the else branch.
        if (!countly.g) {
            views = null;
            countly.a.b("Countly.sharedInstance().init must be called before accessing views", null);
        } else {
            views = countly.m.q;
        }
        synchronized (((z_2) views.b).a_3) {
            views.p(nameScreen);
        }
    }

    public static void logCustomEvent(String name){
        if (!isInitialized()) {
            return;
        }
        yc events = d_2.a.a();
        // Both blocks lock the same object. Java monitors are reentrant, so the inner acquisition
        // does not block.
        synchronized (((q_2) events.b).a_3) {
            synchronized (((q_2) events.b).a_3) {
                events.l(name, null);
            }
        }
    }

    public static void logCustomEvent(String name, Map<String, Object> segmentation){
        if (!isInitialized()) {
            return;
        }
        yc events = d_2.a.a();
        synchronized (((q_2) events.b).a_3) {
            synchronized (((q_2) events.b).a_3) {
                events.l(name, segmentation);
            }
        }
    }

    public static void setUserId(String deviceId)
    {
        if (!isInitialized()) {
            return;
        }
        e_2 countly = d_2.a;
        O_2 deviceIdInterface;
        if (!countly.g) {
            countly.a.b("Countly.sharedInstance().init must be called before accessing deviceId", null);
            deviceIdInterface = null;
        } else {
            deviceIdInterface = countly.s.m;
        }
        synchronized (((p_2) deviceIdInterface.b).a_3) {
            u_2.a("[DeviceId] Calling 'changeDeviceIdWithoutMerge'");
            // A null ID is only logged, and the current device ID is left unchanged.
            if (deviceId != null) {
                ((p_2) deviceIdInterface.b).c(deviceId);
                return;
            }
            ((p_2) deviceIdInterface.b).b
                    .b("[DeviceId] changeDeviceIdWithoutMerge, provided device ID value was 'null'. Request will be ignored",
                    null);
        }
    }

    public static void logCustomEvent(Context device_context, String appKey, String server_url, String name, Map<String, Object> segmentation){
        if (!isInitialized()) {
            // This overload initializes on first use with the given key and server URL, so it
            // works even before init() has been called.
            init(device_context, appKey, server_url);
        }
        yc events = d_2.a.a();
        synchronized (((q_2) events.b).a_3) {
            synchronized (((q_2) events.b).a_3) {
                events.l(name, segmentation);
            }
        }
    }


    public static void init(Context device_context, String appKey, String server_url)
    {
        f_2 config = new f_2(device_context, appKey, server_url);
        // the config's setters lock on the config itself
        synchronized (config) {}
        synchronized (config) {
            config.v = true;
        }
        synchronized (config) {
            config.y = true;
        }
        // The config is handed to the SDK only after both flags have been set.
        d_2.a.b(config);
    }

    /**
     * Returns true only when the instance exists, a() is non-null, and both the device-ID and
     * views interfaces can be obtained. When g is false, a log line is written as a side effect.
     */
    private static boolean isInitialized() {
        e_2 countly = d_2.a;
        if (countly != null && countly.a() != null) {
            boolean initialized = countly.g;
            yc views = null;
            O_2 deviceIdInterface;
            if (!initialized) {
                countly.a.b("Countly.sharedInstance().init must be called before accessing deviceId", null);
                deviceIdInterface = null;
            } else {
                deviceIdInterface = countly.s.m;
            }
            if (deviceIdInterface != null) {
                if (!countly.g) {
                    countly.a.b("Countly.sharedInstance().init must be called before accessing views", null);
                } else {
                    views = countly.m.q;
                }
                if (views != null) {
                    return countly.g;
                }
            }
        }
        return false;
    }

}
