/*
 * Holds the consumer that a list is handed to on the main thread.
 */
package app.ads.bridge;

import java.util.ArrayList;
import java.util.function.Consumer;

// Hands a list to its consumer on the main thread (TaskRunner kind 20).
public final class ListHolder {
    public final Consumer<ArrayList> consumer;

    public ListHolder(Consumer<ArrayList> consumer) {
        this.consumer = consumer;
    }
}
