/*
 * Base of pass A's publishing tasks; queue is assigned from outside.
 */
package publish;

import com.google.common.reflect.N_2;

/** One publishing step of visibility pass A, run by the queue it was added to. */
public abstract class PublishTask implements Runnable {
    public N_2 queue;
}
