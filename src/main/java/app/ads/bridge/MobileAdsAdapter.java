/*
 * Adapter descriptor for the MobileAds SDK: names its class, config key, SDK class and version,
 * and creates a BannerHolder as its instance.
 */
package app.ads.bridge;

import com.google.android.libraries.ads.mobile.sdk.MobileAds;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class MobileAdsAdapter extends AdapterBase {
   @Override
   public final String getClassName() {
      return StringFog.decrypt("", "");
   }

   @Override
   public final String getConfigKey() {
      return StringFog.decrypt("", "");
   }

   @Override
   public final Class getSdkClass() {
      return MobileAds.class;
   }

   @Override
   public final String getVersion() {
      return StringFog.decrypt("", "");
   }

   @Override
   public final AdapterInstance createInstance() {
      // Each call creates a new BannerHolder.
      return new BannerHolder(StringFog.decrypt("", ""));
   }
}
