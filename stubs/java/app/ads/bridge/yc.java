// Stand-in for the Countly analytics SDK (obfuscated internals): the public interface of the views and of the events module, which it holds in b.
package app.ads.bridge;

import java.util.Map;

public class yc {
    public final Object b;

    public yc(Object module) {
        b = module;
    }

    /** Records a view. */
    public void p(String name) {
        ((ly.count.android.sdk.ModuleViews) b).record(name);
    }

    /** Records an event. */
    public void l(String name, Map<String, Object> segmentation) {
        ((ly.count.android.sdk.ModuleEvents) b).record(name, segmentation);
    }
}
