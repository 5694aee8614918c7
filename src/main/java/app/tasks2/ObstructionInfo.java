/*
 * sessionIds starts with the one id given; the list is final but can still be appended to, so one
 * instance can gather several sessions.
 */
package app.tasks2;

import java.util.ArrayList;

import adregistry.FriendlyObstruction;

/** A friendly obstruction seen in a pass and the visible sessions it lies over. */
public class ObstructionInfo {
    public final FriendlyObstruction obstruction;
    public final ArrayList<String> sessionIds = new ArrayList<>();

    public ObstructionInfo(FriendlyObstruction obstruction, String sessionId) {
        this.obstruction = obstruction;
        sessionIds.add(sessionId);
    }
}
