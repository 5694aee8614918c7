/*
 * One method with no arguments: the packet's content as a JSONObject.
 */
package app.serialization;

import org.json.JSONObject;

// What a signed packet carries, as JSON.
public interface Payload {
    JSONObject toJson();
}
