/*
 * A plain list of one session's friendly obstructions, read through AdSession.getObstructions.
 */
package adregistry;

import java.util.ArrayList;

/** The friendly obstructions registered for one ad session. */
public class ObstructionRegistry {
    public final ArrayList<FriendlyObstruction> items = new ArrayList<>();
}
