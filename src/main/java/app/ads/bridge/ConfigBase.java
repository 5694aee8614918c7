/*
 * Public mutable fields that callers read and write directly; json starts as an empty object and
 * both strings start null.
 */
package app.ads.bridge;

import org.json.JSONObject;

// A section of the remote config.
public class ConfigBase {
    public JSONObject json = new JSONObject();
    public String defaultValue;
    public String debugValue;
}
