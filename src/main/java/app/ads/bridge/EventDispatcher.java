/*
 * Samples tracking events and sends them through an EventUploader, deduplicating them by source
 * and name. track first records the key in sentKeys under that set's lock. A repeat stops there
 * unless force is set or a RemoteConfig flag lets it through. It then rolls a random number
 * against a sampling percentage, which is 100 in debug mode and otherwise a config value
 * defaulting to 5. It builds the event JSON, lets each registered EventExtrasProvider merge in
 * fields, and hands the result to the uploader.
 */
package app.ads.bridge;

import android.os.Handler;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventDispatcher {
   public static final String LOG_TAG;
   public static final String CONSTANT_G;
   public static final String CONSTANT_H;
   public static final String CONSTANT_I;
   public static final String CONSTANT_J;
   public static final String CONSTANT_K;
   public static final String CONSTANT_L;
   public static final String CONSTANT_M;
   public TalneTixListenerForwarder forwarder;
   public final Handler handler;
   /**
    * EventExtrasProvider instances consulted for each sampled event; track iterates over a copy of
    * this set.
    */
   public final HashSet listeners = new HashSet();
   /**
    * Keys already tracked, each built from the source plus the name; guarded by synchronizing on
    * this set and never cleared here.
    */
   public final HashSet sentKeys = new HashSet();
   public final EventUploader dispatcher;

   static {
      LOG_TAG = StringFog.decrypt("", "");
      CONSTANT_G = StringFog.decrypt("", "");
      CONSTANT_H = StringFog.decrypt("", "");
      CONSTANT_I = StringFog.decrypt("", "");
      CONSTANT_J = StringFog.decrypt("", "");
      CONSTANT_K = StringFog.decrypt("", "");
      CONSTANT_L = StringFog.decrypt("", "");
      CONSTANT_M = StringFog.decrypt("", "");
   }

   public EventDispatcher(Handler handler, EventUploader dispatcher) {
      this.dispatcher = dispatcher;
      this.handler = handler;
   }

   public final void track(String eventType, String eventName, String eventSource, String eventDetail, JSONObject extras, boolean force) {
      synchronized (this.sentKeys) {
         String key = eventSource + StringFog.decrypt("", "") + eventName;
         // Events already sent are dropped unless forced or allowed by the config.
         if (this.sentKeys.contains(key) && !force) {
            RemoteConfig config = AdConfigProvider.getInstance();
            JSONObject values;
            synchronized (config) {
               values = config.settings;
            }
            if (!values.optBoolean(StringFog.decrypt("", ""), false)) {
               return;
            }
         }
         // The key is recorded even when a repeat was let through, and before sampling, so an
         // event that sampling drops still counts as sent.
         this.sentKeys.add(key);
      }

      // roll is uniform in [0,100); with the default threshold of 5, about one event in twenty is
      // sent, and in debug mode every event is.
      double roll = Math.random() * 100.0D;
      double threshold = 100.0D;
      if (!AdConfigProvider.getInstance().debugMode) {
         RemoteConfig config = AdConfigProvider.getInstance();
         JSONObject values;
         synchronized (config) {
            values = config.settings;
         }
         threshold = values.optDouble(StringFog.decrypt("", ""), 5.0D);
      }

      if (roll < threshold) {
         JSONObject event = new JSONObject();
         try {
            event.put(StringFog.decrypt("", ""), eventType);
            event.put(StringFog.decrypt("", ""), eventName);
            event.put(StringFog.decrypt("", ""), eventSource);
            if (!TextUtils.isEmpty(eventDetail)) {
               event.put(StringFog.decrypt("", ""), eventDetail);
            }
            if (extras != null) {
               JsonBuilder.merge(event, extras, false);
            }
         } catch (JSONException e) {
            String tag = EventUploader.LOG_TAG;
            Logger.logError(tag, tag, StringFog.decrypt("", ""), e, null, false);
         }

         String hookName = StringFog.decrypt("", "");
         for (Iterator iterator = new HashSet(this.listeners).iterator(); iterator.hasNext();) {
            EventExtrasProvider provider = (EventExtrasProvider) iterator.next();
            JSONObject added = provider.provideExtras(hookName, event);
            if (added != null) {
               JsonBuilder.merge(event, added, false);
            }
         }
         this.dispatcher.sendEvent(StringFog.decrypt("", ""), event, null, null);
         return;
      }

      Logger.debug(LOG_TAG, StringFog.decrypt("", ""));
   }
}
