/*
 * Enumerates recipient filters; RequestContent stores one under "filters".
 */
package gamerequest;

public enum RequestFilter {
    APP_USERS
}
