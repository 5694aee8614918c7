/*
 * Declares one hook that records a named event together with a Bundle of parameters.
 */
package com.fennozo.notification;

import android.os.Bundle;

public interface INotificationEventHelper {
    void logEvent(String name, Bundle params);
}
