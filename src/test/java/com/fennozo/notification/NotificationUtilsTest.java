/*
 * Checks NotificationUtils' POST_NOTIFICATIONS handling. It covers whether it may ask, whether
 * permission is held, the request itself, opening the app's notification settings, and how
 * permission results reach the engine and Firebase Analytics. The last test lowers SDK_INT to 32
 * to show that nothing is asked below API 33.
 */
package com.fennozo.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import com.cocos.game.AppActivity;
import com.cocos.game.Logs;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class NotificationUtilsTest {
    private static final String[] PERMISSION = {Manifest.permission.POST_NOTIFICATIONS};

    @Test
    public void askGrantAndSettings() {
        AppActivity activity = Logs.start();
        // Before any grant, asking is possible, no permission is held and no rationale is needed.
        assertTrue(NotificationUtils.canAskNotificationPermission());
        assertFalse(NotificationUtils.hasNotificationsPermission());
        assertFalse(NotificationUtils.shouldShowRequestPermissionRationale());
        NotificationUtils.askNotificationPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Once granted, asking is no longer offered.
        assertFalse(NotificationUtils.canAskNotificationPermission());
        assertTrue(NotificationUtils.hasNotificationsPermission());
        // Opening the settings returns true and starts an activity with the app notification
        // settings action.
        assertTrue(NotificationUtils.openNotificationSettings());
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void permissionResultReachesTheEngineAndIsTracked() {
        AppActivity activity = Logs.start();
        NotificationUtils.askNotificationPermission();
        int requestCode = shadowOf(activity).getLastRequestedPermission().requestCode;
        // Results are passed through the activity using the request code of the last request.
        // Granted reports true and logs allow; denied reports false and logs skip.
        activity.onRequestPermissionsResult(requestCode, PERMISSION, new int[] {PackageManager.PERMISSION_GRANTED});
        activity.onRequestPermissionsResult(requestCode, PERMISSION, new int[] {PackageManager.PERMISSION_DENIED});
        // Empty permission and result arrays are treated like a denial: false and skip.
        activity.onRequestPermissionsResult(requestCode, new String[0], new int[0]);
        assertEquals(Arrays.asList("onNotificationAuthorization(true)", "onNotificationAuthorization(false)",
                "onNotificationAuthorization(false)"), Logs.nativeSide());
        assertEquals(Arrays.asList("platform_permission p1=notification_v2 p2=allow",
                "platform_permission p1=notification_v2 p2=skip", "platform_permission p1=notification_v2 p2=skip"),
                Logs.of("FirebaseAnalytics"));
    }

    @Test
    public void belowApi33NothingIsAsked() {
        AppActivity activity = Logs.start();
        // At SDK 32 no request is made, asking is not offered, and the permission counts as
        // already held.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        try {
            NotificationUtils.askNotificationPermission();
            assertEquals(null, shadowOf(activity).getLastRequestedPermission());
            assertFalse(NotificationUtils.canAskNotificationPermission());
            assertTrue(NotificationUtils.hasNotificationsPermission());
        } finally {
            // SDK_INT is set back to 35 in finally, so a failed assertion still restores it.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
    }
}
