/*
 * Builds the one visibility walker, reachable only through instance since the constructor is
 * private. The constructor hands the same MultiDelegate to both processor slots: directly as the
 * first, and wrapped by the StateFactory as the second. Per-view states and the root state
 * therefore come from one processor.
 */
package app.tasks2;

import android.os.Handler;

import com.google.common.reflect.N_2;

import shared.MultiDelegate;
import shared.MultiHolder;
import shared.StateFactory;

/**
 * Visibility walker A: pass TaskRunner(0), repeated by TaskRunner(1) every 200 ms on handler once
 * whoever starts the walker sets it. processors: first states each view, second makes the root
 * state; publishers: first the latest visible tree, second the publishing queue.
 */
public class VisibilityWalker extends TreeWalker {
    public static Handler handler;
    public static final Runnable postTask = new TaskRunner(0);
    public static final Runnable delayedTask = new TaskRunner(1);
    public static final VisibilityWalker instance = new VisibilityWalker();

    public final MultiHolder processors = new MultiHolder(0, false);
    public final MultiHolder publishers = new MultiHolder(0, false);

    private VisibilityWalker() {
        MultiDelegate viewProcessor = new MultiDelegate(null, 0);
        processors.first = viewProcessor;
        processors.second = new StateFactory(viewProcessor);
        // publishers.first is left null by the constructor.
        publishers.second = new N_2();
    }
}
