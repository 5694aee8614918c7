/*
 * HashMap from names to DTBFetchManager that reports every put to RenderingMapSource.dispatchHook
 * before storing the entry, and unwraps to itself.
 */
package app.ads.bridge;

import com.amazon.device.ads.DTBFetchManager;
import com.ironsource.adqualitysdk.sdk.StringFog;

import app.ads.core.ValueHolder;

import java.util.HashMap;

public final class TrackingDtbMap extends HashMap implements Unwrappable {
   public final ValueHolder context;
   public final RenderingMapSource source;

   public TrackingDtbMap(RenderingMapSource source, HashMap map, ValueHolder context) {
      // Entries copied from the given map at construction go in without passing through the hook.
      super(map);
      this.source = source;
      this.context = context;
   }

   @Override
   public final Object put(Object key, Object value) {
      String name = (String)key;
      DTBFetchManager manager = (DTBFetchManager)value;
      Object[] args = new Object[]{name, manager};
      this.source.dispatchHook(this, this.context, StringFog.decrypt("", ""), args);
      // The hook runs before the store; a non-String key or non-DTBFetchManager value throws
      // ClassCastException before either happens.
      return (DTBFetchManager)super.put(name, manager);
   }

   @Override
   public final Object unwrap() {
      return this;
   }
}
