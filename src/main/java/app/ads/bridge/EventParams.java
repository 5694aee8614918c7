/*
 * Holds fixed event-parameter configuration: string constants, a three-entry key list, an empty
 * events list, a mutable data object and a defaults object that the constructor fills. Every
 * string comes from StringFog.decrypt at class load or construction, and nothing in this class
 * later reads or changes events or data, so other code owns their use.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventParams {
  public final List keys =
      Arrays.asList(
          new String[] {
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            ""
          });
  public final ArrayList events = new ArrayList();
  public final String valueC;
  public final String valueD;
  public final String valueE;
  public final String valueF;
  public final String valueG;
  public final String valueH;
  public static final String FIELD_K = StringFog.decrypt("", "");
  public static final String FIELD_L = StringFog.decrypt("", "");
  public static final String FIELD_M = StringFog.decrypt("", "");
  public static final String FALLBACK_KEY = StringFog.decrypt("", "");
  public static final String FALLBACK_VALUE = StringFog.decrypt("", "");
  public JSONObject data = new JSONObject();
  public final JSONObject defaults = new JSONObject();

  public EventParams() {
    List defaultKeys =
        Arrays.asList(new String[] {StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", "")});
    valueC = StringFog.decrypt("", "");
    valueD = StringFog.decrypt("", "");
    valueE = StringFog.decrypt("", "");
    valueF = StringFog.decrypt("", "");
    valueG = StringFog.decrypt("", "");
    valueH = StringFog.decrypt("", "");
    StringFog.decrypt("", "");
    // A JSONException from put is swallowed, so defaults may hold only the keys added before the
    // failure.
    try {
      for (String key : (List<String>) defaultKeys) {
        // All four default keys get the same value; a repeated key would overwrite its entry
        // rather than add one.
        defaults.put(key, StringFog.decrypt("", ""));
      }
    } catch (JSONException e) {
    }
  }
}
