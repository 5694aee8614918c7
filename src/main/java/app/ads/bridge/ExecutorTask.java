/*
 * Replaces another ThreadPoolExecutor with one that copies its core size, maximum size, keep-alive
 * and thread factory but uses a new unbounded queue. Every command given to execute is first
 * reported to the source's hook, along with this executor and the context, and is then queued as
 * usual.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import app.ads.core.ValueHolder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

// An executor put in place of an SDK's: reports each task handed to it through the source's hook, then runs it on a pool sized like the one it replaces.
public final class ExecutorTask extends ThreadPoolExecutor implements Unwrappable {
    public final RenderingMapSource source;
    public final ValueHolder context;

    public ExecutorTask(RenderingMapSource source, ThreadPoolExecutor executor, ValueHolder context) {
        // Keep-alive is read and set again in milliseconds, so any sub-millisecond part is lost.
        // With an unbounded queue, tasks beyond the core threads wait in the queue instead of
        // starting new threads.
        super(executor.getCorePoolSize(), executor.getMaximumPoolSize(), executor.getKeepAliveTime(TimeUnit.MILLISECONDS),
            TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(), executor.getThreadFactory());
        this.source = source;
        this.context = context;
    }

    @Override
    public final void execute(Runnable command) {
        // The hook runs on the caller's thread before queuing, so if it throws, the command is
        // never queued.
        this.source.dispatchHook(this, this.context, StringFog.decrypt("", ""), new Object[]{command});
        super.execute(command);
    }

    @Override
    public final Object unwrap() {
        return this;
    }
}
