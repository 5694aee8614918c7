/*
 * Both fields are fixed at construction and typed only as Object.
 */
package app.tasks;

// One request session of the bridge: the dispatcher that sends its events and the listener told of its result.
public final class SessionTask {
    public final Object executor;
    public final Object listener;

    public SessionTask(Object executor, Object listener) {
        this.executor = executor;
        this.listener = listener;
    }
}
