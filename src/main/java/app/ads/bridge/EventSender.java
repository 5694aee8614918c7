/*
 * Each instance starts its own HandlerThread and builds the handler on its looper, so posted work
 * runs in order on that one thread until the looper quits. The other fields are fixed at
 * construction and read by the tasks that build event records, such as EventRecordTask.
 */
package app.ads.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.ironsource.adqualitysdk.sdk.StringFog;

// The event sender's own thread and what each event carries: the launch count, the install id and the last config request time.
public final class EventSender {
    public final Context context;
    public final AdConfig config;
    public final int counter;
    public final String id;
    public final long lastRequestTime;
    public final Handler handler;

    public EventSender(Context context, AdConfig config, int counter, String id, long lastRequestTime) {
        this.context = context;
        this.config = config;
        this.counter = counter;
        this.id = id;
        this.lastRequestTime = lastRequestTime;
        HandlerThread thread = new HandlerThread(StringFog.decrypt("", ""));
        thread.start();
        this.handler = new Handler(thread.getLooper());
    }
}
