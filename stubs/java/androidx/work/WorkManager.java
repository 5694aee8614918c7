// Stand-in for AndroidX WorkManager: set up once with the app's context (in an app its start-up initializer does it; then getInstance needs no context), it runs each enqueued worker on a background thread.
package androidx.work;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class WorkManager {
    private static WorkManager sInstance;
    private final Context mContext;
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();

    private WorkManager(Context context) {
        mContext = context;
    }

    /**
     * Any context sets up this stub on first call; WorkManager throws unless it was initialized or
     * the app supplies a configuration.
     */
    public static synchronized WorkManager getInstance(Context context) {
        if (sInstance == null) {
            if (context == null) throw new IllegalStateException("WorkManager is not initialized properly.");
            sInstance = new WorkManager(context.getApplicationContext());
        }
        return sInstance;
    }

    public void enqueue(WorkRequest request) {
        // Runs the worker at once on one thread and stores nothing, unlike WorkManager, which
        // persists the request and applies its constraints and retries.
        mExecutor.execute(() -> {
            try {
                Worker worker = (Worker) request.workerClass.getConstructor(Context.class, WorkerParameters.class)
                        .newInstance(mContext, new WorkerParameters(request.getId(), request.inputData));
                worker.doWork();
            } catch (ReflectiveOperationException e) {
                Log.e("WorkManager", "Could not create worker " + request.workerClass.getName(), e);
            }
        });
    }
}
