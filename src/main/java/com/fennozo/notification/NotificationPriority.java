/*
 * Defines nine priority constants, P0 through P8, carrying no extra data.
 */
package com.fennozo.notification;

public enum NotificationPriority {
    P0,
    P1,
    P2,
    P3,
    P4,
    P5,
    P6,
    P7,
    P8;
}
