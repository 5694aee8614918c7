/*
 * A single shared list of sessions, reached through the static instance field.
 */
package adregistry;

import java.util.ArrayList;

/** The ad sessions that visibility pass A classifies. */
public class AdSessionRegistry {
    public static AdSessionRegistry instance = new AdSessionRegistry();

    public final ArrayList<AdSession> sessions = new ArrayList<>();
}
