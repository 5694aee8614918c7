/*
 * Sends a tagged message, a hash of the message and any errors to ApiHelperBase.reportError, and
 * swallows anything thrown while reporting.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class AdLogger {
   public static final int DEFAULT_LEVEL;

   static {
      DEFAULT_LEVEL = 0;
      StringFog.decrypt("", "");
   }

   public static void log(String tag, String message, Throwable error, SdkException exception) {
      String fullTag = format.TagFormatter.format("", "", tag);
      // The message's hashCode in hex is sent with it; a null message throws here, before the try
      // block can catch it.
      String messageHash = Integer.toHexString(message.hashCode());

      try {
         ApiHelperBase.reportError(fullTag, message, messageHash, error, exception, null, true, false, false);
      } catch (Throwable ignored) {
         // Failures while reporting are ignored.
      }
   }
}
