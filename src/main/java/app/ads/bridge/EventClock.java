/*
 * Rebases the timestamps of stored events before they are sent. Construction posts a callback to
 * the provider's handler as TaskRunner kind 24, and that callback later sets sessionStart; until
 * then tryApply leaves events alone. applyTiming chooses one of two offsets per event, writes the
 * shifted time and the offset it used, then shifts a top-level field and a nested field by the
 * same offset.
 */
package app.ads.bridge;

import android.os.Handler;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventClock {

  public static final String TAG = StringFog.decrypt("", "");
  public final int launchCount;
  /**
   * Null until the config callback runs; applyTiming unboxes it, so it must only run once this is
   * set.
   */
  public Boolean sessionStart = null;
  /**
   * None of total, offset, lastTime or delta is assigned here, so all four stay at their zero
   * defaults unless other code sets them.
   */
  public long total;
  public long offset;
  public long lastTime;
  public long delta;

  public EventClock(int launchCount) {
    this.launchCount = launchCount;
    RemoteConfig session = AdConfigProvider.getInstance();
    EventClockCallback callback = new EventClockCallback(this, 4);
    Handler handler = session.handler;
    if (handler != null) {
      handler.post(new TaskRunner(24, session, callback));
    }
  }

  public void applyTiming(JSONObject event) {
    // A JSON error stops the remaining steps silently, so the event may be left partly updated.
    try {
      boolean useDelta;
      long relativeTime;
      // Events of another launch whose timing differs by more than 10 are shifted by the total offset.
      if (event.optInt(StringFog.decrypt("", ""), 1) != launchCount
          && Math.abs(lastTime - offset
              - (event.optLong(StringFog.decrypt("", ""))
                  - event.optLong(StringFog.decrypt("", "")))) > 10L) {
        // Example: with total 500 and a stored value of 1000, the time becomes 1500 and 500 is
        // recorded as the offset used.
        relativeTime = event.optLong(StringFog.decrypt("", "")) + total;
        event.put(StringFog.decrypt("", ""), total);
        useDelta = false;
      } else {
        // Same launch, or timing within 10: the delta offset applies, and useDelta tells both
        // helpers to use it as well.
        relativeTime = event.optLong(StringFog.decrypt("", "")) + delta;
        event.put(StringFog.decrypt("", ""), delta);
        useDelta = true;
      }
      event.put(EventKeys.TIME_KEY, relativeTime);
      // Only ever writes false; when sessionStart is true the key is left as it was.
      if (!sessionStart.booleanValue()) {
        event.put(StringFog.decrypt("", ""), false);
      }
      applyBase(event, useDelta);
      applyNested(event, useDelta);
    } catch (JSONException ex) {
    }
  }

  /**
   * Shifts one top-level field by the same offset as the event time, and only when that key
   * exists.
   */
  public void applyBase(JSONObject event, boolean useDelta) {
    if (event.has(StringFog.decrypt("", ""))) {
      try {
        long value = useDelta
                ? event.optLong(StringFog.decrypt("", "")) + delta
                : event.optLong(StringFog.decrypt("", "")) + total;
        event.put(StringFog.decrypt("", ""), value);
      } catch (JSONException ex) {
      }
    }
  }

  /**
   * A missing nested object, or a value of zero or less, is left unchanged, so unset times never
   * turn into bare offsets.
   */
  public void applyNested(JSONObject event, boolean useDelta) {
    try {
      JSONObject data = event.optJSONObject(StringFog.decrypt("", ""));
      if (data != null) {
        Long shifted;
        if (useDelta) {
          long inner = data.optLong(StringFog.decrypt("", ""));
          shifted = inner > 0L ? inner + delta : null;
        } else {
          long inner = data.optLong(StringFog.decrypt("", ""));
          shifted = inner > 0L ? inner + total : null;
        }
        if (shifted != null) {
          data.put(StringFog.decrypt("", ""), shifted);
        }
      }
    } catch (JSONException ex) {
    }
  }

  /**
   * Returns true only when both marker keys are absent, sessionStart is known and rebasing
   * finished; any exception is logged and gives false.
   */
  public boolean tryApply(JSONObject event) {
    if (!event.has(StringFog.decrypt("", ""))
        && !event.has(StringFog.decrypt("", ""))
        && sessionStart != null) {
      try {
        applyTiming(event);
        return true;
      } catch (Exception ex) {
        String msg = StringFog.decrypt("", "");
        ApiHelperBase.logError(TAG, msg, ex, false);
        return false;
      }
    }
    return false;
  }
}
