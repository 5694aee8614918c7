/*
 * Base of pass B's publishing tasks; queue is assigned from outside.
 */
package queue;

import com.google.common.reflect.N_2;

/** One publishing step of visibility pass B, run by the queue it was added to. */
public abstract class QueuedTask implements Runnable {
    public N_2 queue;
}
