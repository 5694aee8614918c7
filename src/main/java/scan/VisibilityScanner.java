/*
 * Builds pass B's single walker. Both processors share one ViewProcessor, so the root state and
 * each view state are built the same way. The publishing queue is created once, with the walker.
 */
package scan;

import android.os.Handler;

import com.google.common.reflect.N_2;
import com.google.firebase.auth.internal.a;

import app.tasks2.TaskRunner;
import app.tasks2.TreeWalker;
import processing.ViewProcessor;

/**
 * Visibility walker B: pass TaskRunner(6), repeated by TaskRunner(7) every 200 ms on handler once
 * whoever starts the walker sets it. processors: b states each view, c makes the root state;
 * publishers: b the latest visible tree, c the publishing queue.
 */
public class VisibilityScanner extends TreeWalker {
    /**
     * Starts null and must be set before the repeating task is posted.
     */
    public static Handler handler;
    public static final Runnable postTask = new TaskRunner(6);
    public static final Runnable delayedTask = new TaskRunner(7);
    /**
     * Static initializers run in order, so both tasks exist before instance is built.
     */
    public static final VisibilityScanner instance = new VisibilityScanner();

    public final Slots processors = new Slots();
    public final Slots publishers = new Slots();

    private VisibilityScanner() {
        ViewProcessor viewProcessor = new ViewProcessor();
        processors.b = viewProcessor;
        processors.c = new a(viewProcessor, 0);
        publishers.c = new N_2();
    }
}
