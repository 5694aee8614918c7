/*
 * Runnable that, when run, passes itself to the observer's onResult, so the observer receives the
 * event object rather than a separate value.
 */
package app.ads.bridge;

// A result waiting in the ad manager (EventSink kinds 5/6): when the manager's state changes, its observer hears of it.
public final class ResultEvent implements Runnable {
    public final Wrapper observer;

    public ResultEvent(Wrapper observer) {
        this.observer = observer;
    }

    @Override
    public final void run() {
        this.observer.onResult(this);
    }
}
