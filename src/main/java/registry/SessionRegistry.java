/*
 * One static instance holds the mutable session list that StateTask reads when it runs.
 */
package registry;

import java.util.ArrayList;

import adregistry.AdSession;

/** The ad sessions that visibility pass B classifies. */
public class SessionRegistry {
    public static SessionRegistry instance = new SessionRegistry();

    public final ArrayList<AdSession> sessions = new ArrayList<>();
}
