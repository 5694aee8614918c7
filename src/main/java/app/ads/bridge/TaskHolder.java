/*
 * Immutable wrapper holding one untyped owner object, set in the constructor.
 */
package app.ads.bridge;

// Hands a session's payload to the request step (TaskRunner kind 7).
public final class TaskHolder {
    public final Object owner;

    public TaskHolder(Object owner) {
        this.owner = owner;
    }
}
