/*
 * A single-method callback, so a lambda can implement it.
 */
package app.tasks2;

/** Told after each visibility pass how many views were walked and how long the pass took. */
public interface TimeLogger {
    void onPassDone(int walkedViews, long millis);
}
