/*
 * Handles the POST_NOTIFICATIONS runtime permission for one activity and reports the user's
 * answer. The constructor stores the activity, request code and event helper in static fields that
 * every static method reads, so it must run before any of them. askNotificationPermission sends
 * the request, and onRequestPermissionsResult turns the returned arrays into a native callback and
 * an allow or skip log entry. Below API 33 the checks treat the permission as granted.
 */
package com.fennozo.notification;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.content.ContextCompat;

public class NotificationUtils {

    private static INotificationEventHelper mNotificationEventHelper = null;

    public static final String TrackingEvent = "notification_v2";

    private static int mRequestCode = 0;

    private static Activity sActivity = null;

    private final static String TAG = "NotificationUtils";

    /**
     * Each construction overwrites the shared static state, so the latest instance's values apply
     * to all static calls.
     */
    public NotificationUtils(Activity activity, int requestCode, INotificationEventHelper eventHelper){
        sActivity = activity;
        mRequestCode = requestCode;
        mNotificationEventHelper = eventHelper;
    }

    public static void askNotificationPermission() {

        // This is only necessary for API level >= 33 (TIRAMISU)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return;
        }

        Log.d(TAG, "askNotificationPermission");
        String[] permissionsToRequest = {Manifest.permission.POST_NOTIFICATIONS};
        // The answer arrives later through the activity's result callback, tagged with this
        // request code, not as a return value.
        sActivity.requestPermissions(permissionsToRequest, mRequestCode);
    }

    public static boolean canAskNotificationPermission() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // True only on API 33+ while the permission is not granted.
            return (ContextCompat.checkSelfPermission(sActivity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED);
        }

        return false;
    }

    // Call the logEvent() method whenever you want to add an event to the log
    public static void logEvent(String p1, String p2) {
        // Both strings are stored under keys p1 and p2, always under the event name
        // platform_permission; a grant, for example, logs p1 = notification_v2 and p2 = allow.
        Bundle bundle = new Bundle();

        bundle.putString("p1", p1);
        bundle.putString("p2", p2);

        mNotificationEventHelper.logEvent("platform_permission", bundle);
    }

    // Opens the system notification settings screen for this app
    public static boolean openNotificationSettings() {
        Activity activity = sActivity;

        // The package extra selects this app's notification page, and the new-task flag lets it
        // start as a separate task.
        Intent settingsIntent = new Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        activity.startActivity(settingsIntent);

        return true;
    }
    public static boolean shouldShowRequestPermissionRationale() {
        boolean showRationale = false;

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            showRationale = sActivity.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS);
        }

        return showRationale;
    }

    public static boolean hasNotificationsPermission() {
        boolean ret = true;

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ret = (ContextCompat.checkSelfPermission(sActivity, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED);
        }

        return ret;
    }


    public void onRequestPermissionsResult(String[] permissions, int[] grantResults) {
        Log.d(TAG, "onRequestPermissionsResult");
        // Only the first entry is checked; null or empty arrays, another permission or a denial
        // all count as not allowed.
        if (permissions != null && grantResults != null
                && permissions.length > 0 && grantResults.length > 0
                && permissions[0].equals(Manifest.permission.POST_NOTIFICATIONS)
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // The permission was granted!
            onNotificationAuthorization(true);
            logEvent(NotificationUtils.TrackingEvent, "allow");
        } else {
            onNotificationAuthorization(false);
            logEvent(NotificationUtils.TrackingEvent, "skip");
        }
    }

    /**
     * Implemented through JNI, so its native library must be loaded before a result arrives.
     */
    private native void onNotificationAuthorization(boolean allowed);
}
