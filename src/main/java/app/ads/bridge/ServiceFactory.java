/*
 * Bridge handler whose kind picks what to build from the first argument: kind 0 wraps a
 * ThreadPoolExecutor in an ExecutorTask, and any other kind wraps a HashMap in a TrackingDtbMap,
 * each constructed with the parent and ctx.
 */
package app.ads.bridge;

import app.ads.core.ValueHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ThreadPoolExecutor;

public final class ServiceFactory implements BridgeHandler {

  public final int kind;
  public final RenderingMapSource parent;

  public ServiceFactory(RenderingMapSource parent, int kind) {
    this.kind = kind;
    this.parent = parent;
  }

  @Override
  public Object invoke(ArrayList arr, ValueHolder ctx) {
    switch (kind) {
      case 0:
        ThreadPoolExecutor executor = (ThreadPoolExecutor) arr.get(0);
        parent.getClass();
        return new ExecutorTask(parent, executor, ctx);
      default:
        HashMap map = (HashMap) arr.get(0);
        parent.getClass();
        return new TrackingDtbMap(parent, map, ctx);
    }
  }
}
