/*
 * Bridge handler that maps a placement type string to a PlacementType constant and returns null
 * for any string it does not know.
 */
package app.ads.bridge;

import com.hyprmx.android.sdk.placement.PlacementType;
import com.ironsource.adqualitysdk.sdk.StringFog;

import app.ads.core.ValueHolder;

import java.util.ArrayList;

public final class PlacementTypeMapper implements BridgeHandler {
   public final HyprMxBridge owner;

   public PlacementTypeMapper(HyprMxBridge owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(ArrayList args, ValueHolder context) {
      HyprMxBridge owner = this.owner;
      String type = (String)args.get(0);
      owner.getClass();
      // index stays -1 unless the string matches one of four known names; a null type throws at
      // hashCode.
      byte index = -1;
      int hash = type.hashCode();
      // The hash comparison narrows the candidates and equals confirms the match, so a string that
      // only shares a hash still maps to nothing.
      if (hash != -1617199657) {
         if (hash != -1372958932) {
            if (hash != -65580248) {
               if (hash == 543046670 && type.equals(StringFog.decrypt("", ""))) {
                  index = 0;
               }
            } else if (type.equals(StringFog.decrypt("", ""))) {
               index = 3;
            }
         } else if (type.equals(StringFog.decrypt("", ""))) {
            index = 1;
         }
      } else if (type.equals(StringFog.decrypt("", ""))) {
         index = 2;
      }

      // Indices 0 to 3 map to REWARDED, INTERSTITIAL, INVALID and NOT_INITIALIZED; -1 falls
      // through to null.
      if (index != 0) {
         if (index != 1) {
            if (index != 2)
               return index != 3 ? null : PlacementType.NOT_INITIALIZED;
            else
               return PlacementType.INVALID;
         } else {
            return PlacementType.INTERSTITIAL;
         }
      } else {
         return PlacementType.REWARDED;
      }
   }
}
