// Stand-in for AndroidX WorkManager: the base of a worker (its request's input data) and the result of its work.
package androidx.work;

import android.content.Context;

public abstract class ListenableWorker {
    private final WorkerParameters mParams;

    /**
     * Unlike WorkManager's, this stub drops the context argument.
     */
    public ListenableWorker(Context context, WorkerParameters params) {
        mParams = params;
    }

    public final Data getInputData() {
        return mParams.inputData;
    }

    public abstract static class Result {
        public static Result success() {
            return new Success();
        }

        static final class Success extends Result {
        }
    }
}
