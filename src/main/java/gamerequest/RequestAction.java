/*
 * Enumerates game request actions; RequestContent stores one under "action_type".
 */
package gamerequest;

public enum RequestAction {
    INVITE
}
