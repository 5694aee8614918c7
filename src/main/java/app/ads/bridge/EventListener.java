/*
 * Keeps only the session it was built with; the class is not final, so subclasses may add
 * behaviour.
 */
package app.ads.bridge;

// Registered with the event dispatcher: each event is broadcast in its session's context.
public class EventListener {
    public final ConfigOwner session;

    public EventListener(ConfigOwner session) {
        this.session = session;
    }
}
