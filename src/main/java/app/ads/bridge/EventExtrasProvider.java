/*
 * One method, called per event, returning the JSON that holds the additions.
 */
package app.ads.bridge;

import org.json.JSONObject;

// Adds to an event before it is sent: given the event's name and data, gives what to merge in.
public interface EventExtrasProvider {
    JSONObject provideExtras(String name, JSONObject event);
}
