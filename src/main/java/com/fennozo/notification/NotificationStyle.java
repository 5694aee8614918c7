/*
 * Lists three style constants, BIGPICTURE, BIGTEXT and CUSTOM, with no data.
 */
package com.fennozo.notification;

public enum NotificationStyle{
    BIGPICTURE,
    BIGTEXT,
    CUSTOM,
}
