/*
 * Enumerates fixed failure texts. FacebookDelegate sends USER_CANCEL when a login is cancelled.
 */
package com.fennozo.social.facebook;

/**
 * Error texts sent to the game; each is sent as its name.
 */
public enum ErrorMessage {
    USER_CANCEL
}
