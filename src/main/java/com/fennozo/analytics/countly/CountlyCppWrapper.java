/*
 * Wraps the Countly SDK singleton with static calls for screen views, custom events and device-ID
 * changes. Each call first runs isInitialized and returns silently when it is false. The exception
 * is the Context overload of logCustomEvent, which runs init with the given app key and server URL
 * instead. Every SDK call runs while holding the core lock of the matching module, so it is
 * serialized with other work on that lock.
 */
package com.fennozo.analytics.countly;

import ly.count.android.sdk.Countly;
import ly.count.android.sdk.CountlyConfig;
import ly.count.android.sdk.ModuleDeviceId;
import ly.count.android.sdk.ModuleEvents;
import ly.count.android.sdk.ModuleLog;
import ly.count.android.sdk.ModuleViews;

import android.content.Context;

import java.util.Map;

import app.ads.bridge.yc;

public class CountlyCppWrapper {

    public static void setCurrentScreen(String nameScreen){
        if (!isInitialized()) {
            return;
        }
        Countly countly = Countly.SingletonHolder.instance;
        yc views;
        // isInitialized only returns true when countly.g was true, so this check normally takes
        // the else path and views is non-null.
        if (!countly.g) {
            views = null;
            countly.a.b("Countly.sharedInstance().init must be called before accessing views", null);
        } else {
            views = countly.m.q;
        }
        synchronized (((ModuleViews) views.b).core) {
            views.p(nameScreen);
        }
    }

    public static void logCustomEvent(String name){
        if (!isInitialized()) {
            return;
        }
        yc events = Countly.SingletonHolder.instance.events();
        // Both blocks take the same lock, and Java monitors are reentrant, so the inner block
        // acquires nothing new.
        synchronized (((ModuleEvents) events.b).core) {
            synchronized (((ModuleEvents) events.b).core) {
                events.l(name, null);
            }
        }
    }

    /**
     * Same as the one-argument overload, but passes the segmentation map instead of null.
     */
    public static void logCustomEvent(String name, Map<String, Object> segmentation){
        if (!isInitialized()) {
            return;
        }
        yc events = Countly.SingletonHolder.instance.events();
        synchronized (((ModuleEvents) events.b).core) {
            synchronized (((ModuleEvents) events.b).core) {
                events.l(name, segmentation);
            }
        }
    }

    public static void setUserId(String deviceId)
    {
        if (!isInitialized()) {
            return;
        }
        Countly countly = Countly.SingletonHolder.instance;
        ModuleDeviceId.DeviceId deviceIdInterface;
        if (!countly.g) {
            countly.a.b("Countly.sharedInstance().init must be called before accessing deviceId", null);
            deviceIdInterface = null;
        } else {
            deviceIdInterface = countly.s.m;
        }
        synchronized (((ModuleDeviceId) deviceIdInterface.b).core) {
            ModuleLog.log("[DeviceId] Calling 'changeDeviceIdWithoutMerge'");
            // A null ID skips changeDeviceIdWithoutMerge and only writes the message below, so no
            // change request is made.
            if (deviceId != null) {
                ((ModuleDeviceId) deviceIdInterface.b).changeDeviceIdWithoutMerge(deviceId);
                return;
            }
            ((ModuleDeviceId) deviceIdInterface.b).L
                    .b("[DeviceId] changeDeviceIdWithoutMerge, provided device ID value was 'null'. Request will be ignored",
                    null);
        }
    }

    /**
     * Unlike the other overloads, this one does not skip when uninitialized. It calls init with
     * the given context, key and URL, then logs the event with its segmentation.
     */
    public static void logCustomEvent(Context device_context, String appKey, String server_url, String name, Map<String, Object> segmentation){
        if (!isInitialized()) {
            init(device_context, appKey, server_url);
        }
        yc events = Countly.SingletonHolder.instance.events();
        synchronized (((ModuleEvents) events.b).core) {
            synchronized (((ModuleEvents) events.b).core) {
                events.l(name, segmentation);
            }
        }
    }


    /**
     * Builds a config from the context, app key and server URL. It sets the config's v and y
     * fields under the config's own lock and hands the config to the singleton's init.
     */
    public static void init(Context device_context, String appKey, String server_url)
    {
        CountlyConfig config = new CountlyConfig(device_context, appKey, server_url);
        // the config's setters lock on the config itself
        synchronized (config) {}
        synchronized (config) {
            config.v = true;
        }
        synchronized (config) {
            config.y = true;
        }
        Countly.SingletonHolder.instance.init(config);
    }

    /**
     * Returns true only when the instance exists, events() is non-null, and both the device-ID and
     * views interfaces can be obtained. When g is false, a log line is written as a side effect.
     */
    private static boolean isInitialized() {
        // deviceIdInterface is only assigned when g is true, so reaching the views check already
        // implies g was true. The method therefore returns true exactly when g is true and both
        // interfaces are non-null.
        Countly countly = Countly.SingletonHolder.instance;
        if (countly != null && countly.events() != null) {
            boolean initialized = countly.g;
            yc views = null;
            ModuleDeviceId.DeviceId deviceIdInterface;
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
