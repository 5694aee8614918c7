/*
 * Bridge handler that returns the content of the RichMediaAdObject passed as the first argument.
 */
package app.ads.bridge;

import com.smaato.sdk.richmedia.ad.RichMediaAdObject;

import app.ads.core.ValueHolder;

import java.util.ArrayList;

public final class RichMediaContentGetter implements BridgeHandler {
   public final PresenterOwner owner;

   public RichMediaContentGetter(PresenterOwner owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(ArrayList args, ValueHolder context) {
      RichMediaAdObject adObject = (RichMediaAdObject)args.get(0);
      // Null check on owner only.
      this.owner.getClass();
      return adObject.getContent();
   }
}
