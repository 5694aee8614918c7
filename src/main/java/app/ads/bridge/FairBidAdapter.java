/*
 * Adapter descriptor for the FairBid SDK: supplies its class name, SDK class and version string,
 * and creates a FairBidBridge for it.
 */
package app.ads.bridge;

import com.fyber.FairBid;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class FairBidAdapter extends AdapterBase {
   @Override
   public final String getClassName() {
      return StringFog.decrypt("", "");
   }

   @Override
   public final Class getSdkClass() {
      return FairBid.class;
   }

   @Override
   public final String getVersion() {
      return StringFog.decrypt("", "");
   }

   @Override
   public final AdapterInstance createInstance() {
      // Each call creates a new bridge.
      return new FairBidBridge(StringFog.decrypt("", ""));
   }
}
