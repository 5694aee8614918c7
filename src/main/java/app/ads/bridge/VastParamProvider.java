/*
 * Bridge handler that casts the first argument to a PreloadedVastData and returns its parameters;
 * ctx is ignored and owner is only null-checked.
 */
package app.ads.bridge;

import app.ads.core.ValueHolder;

import com.hyprmx.android.sdk.model.PreloadedVastData;

import java.util.ArrayList;

public final class VastParamProvider implements BridgeHandler {

  public final VastOwner owner;

  public VastParamProvider(VastOwner owner) {
    this.owner = owner;
  }

  @Override
  public Object invoke(ArrayList arr, ValueHolder ctx) {
    PreloadedVastData vast = (PreloadedVastData) arr.get(0);
    owner.getClass();
    return vast.getParameters();
  }
}
